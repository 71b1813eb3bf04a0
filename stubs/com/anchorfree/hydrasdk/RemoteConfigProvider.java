// Stand-in for the VPN SDK's remote config provider: only its "files" section, read by Gson.
package com.anchorfree.hydrasdk;

public class RemoteConfigProvider {
    public static class FilesObject {
        public String bpl;
    }
}
