/*
 * Defines a three-call Binder interface for sending a settings bundle, a tracking event or a
 * session clear to another process. Stub is the receiving side: a service subclasses it to
 * implement the calls, and onTransact unpacks each incoming Parcel into one of them. Proxy is the
 * sending side: each method writes the token and arguments into a Parcel, transacts with the
 * matching code, and rethrows any exception sent back. asInterface returns the local object when
 * caller and service share a process, and otherwise wraps the binder in a Proxy. Both sides must
 * agree on the descriptor, the codes and the argument order.
 */
package app.tracking;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUCRService extends IInterface
{
    void sendBundle(String variant, Bundle extras) throws RemoteException;

    /**
     * extras may be null; environment travels as a plain int.
     */
    void sendTrackingEvent(String event, Bundle extras, String device, String user, int environment) throws RemoteException;

    void clearSession(String session) throws RemoteException;

    public static abstract class Stub extends Binder implements IUCRService
    {
        /**
         * Every proxy call writes this first and the receiver checks it with enforceInterface,
         * which throws SecurityException on a mismatch.
         */
        private static final String DESCRIPTOR = "com.bradaza.ucr.IUCRService";
        /**
         * The codes must match on both sides and differ from declaration order: clearSession is 2
         * and sendTrackingEvent is 3.
         */
        static final int TRANSACTION_SEND_BUNDLE = 1;
        static final int TRANSACTION_CLEAR_SESSION = 2;
        static final int TRANSACTION_SEND_TRACKING_EVENT = 3;

        public Stub()
        {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on it returns the
            // object itself within the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IUCRService asInterface(IBinder obj)
        {
            if(obj == null)
            {
                return null;
            }

            IInterface iinterface = obj.queryLocalInterface(DESCRIPTOR);

            if((iinterface != null) && (iinterface instanceof IUCRService))
            {
                return (IUCRService) iinterface;
            }

            // A binder from another process has no local interface, so its calls go through a
            // Proxy that marshals each one.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel source, Parcel reply, int flag)
                                                                            throws RemoteException
        {
            Bundle extras;

            switch(code)
            {
                // This asks only for the descriptor and returns before writeNoException, unlike
                // the three calls below.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;

                case TRANSACTION_CLEAR_SESSION:
                    source.enforceInterface(DESCRIPTOR);
                    this.clearSession(source.readString());
                    break;

                case TRANSACTION_SEND_BUNDLE:
                    source.enforceInterface(DESCRIPTOR);

                    String variant = source.readString();

                    // A leading int says whether a Bundle follows: nonzero means present and 0
                    // means null, matching what Proxy writes.
                    if(source.readInt() != 0)
                    {
                        extras = Bundle.CREATOR.createFromParcel(source);
                    }
                    else
                    {
                        extras = null;
                    }

                    sendBundle(variant, extras);
                    break;

                case TRANSACTION_SEND_TRACKING_EVENT:
                    source.enforceInterface(DESCRIPTOR);

                    String event = source.readString();
                    if(source.readInt() != 0)
                    {
                        extras = Bundle.CREATOR.createFromParcel(source);
                    }
                    else
                    {
                        extras = null;
                    }

                    // The read order must mirror Proxy.sendTrackingEvent: event, bundle flag and
                    // bundle, device, user, environment.
                    String device = source.readString();
                    String user = source.readString();
                    int environment = source.readInt();

                    sendTrackingEvent(event, extras, device, user, environment);

                    break;
                default:
                    // Codes other than the ones above are left to Binder's own handling.
                    return super.onTransact(code, source, reply, flag);
            }

            // Tells the caller's reply.readException that the call finished without error.
            reply.writeNoException();
            return true;
        }

        public static class Proxy implements IUCRService
        {
            public IBinder remote;

            public Proxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public void sendBundle(String variant, Bundle extras) throws RemoteException
            {
                // Both parcels come from a pool and are returned in the finally block, even if
                // transact or readException throws.
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();

                try
                {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(variant);

                    if(extras != null)
                    {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }

                    // Flag 0 makes this a two-way call that waits for the reply.
                    remote.transact(Stub.TRANSACTION_SEND_BUNDLE, data, reply, 0);
                    // Rethrows an exception that the service wrote into the reply, if any.
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendTrackingEvent(String event, Bundle extras, String device, String user, int environment) throws RemoteException
            {
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();

                try
                {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(event);
                    if(extras != null)
                    {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    }
                    else
                    {
                        data.writeInt(0);
                    }
                    data.writeString(device);
                    data.writeString(user);
                    data.writeInt(environment);
                    remote.transact(Stub.TRANSACTION_SEND_TRACKING_EVENT, data, reply, 0);
                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder()
            {
                // Returns the remote binder, so passing this proxy on again still refers to the
                // same service.
                return remote;
            }

            @Override
            public void clearSession(String session) throws RemoteException
            {
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();

                try
                {
                    data.writeInterfaceToken(DESCRIPTOR);

                    data.writeString(session);

                    remote.transact(Stub.TRANSACTION_CLEAR_SESSION, data, reply, 0);

                    reply.readException();
                }
                finally
                {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
