package com.bradaza.hydraclient.activity;

import android.os.RemoteException;

import c.d.b.b.g.a.s22;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Makes building a native ad loader fail, as it does when the ad service is gone. */
@Implements(s22.class)
public class FailingAdLoader {
    @Implementation
    public s22 A0() throws RemoteException {
        throw new RemoteException("ad service gone");
    }
}
