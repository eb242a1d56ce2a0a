// Stand-in for the app's REST backend, which can't be had: endpoints of the Start part (the main window's version check).
package com.talrevan.truckproject.stub.backend;

/**
 * Seed data in stubs/backend/data/start.json. Table "versions" (system "1": Android; VersionBean's apkversion,
 * the versionCode the app compares with its own, and apkaddress, the apk's path on the download server).
 */
final class StartEndpoints {
    private StartEndpoints() {
    }

    static void register(Backend b) {
        Store s = b.store();

        b.on("Config/getAppVersion", req -> {
            Object version = s.find("versions", "system", req.require("system"));
            if (version == null) {
                throw new Failure("暂无版本信息");
            }
            return version;
        });
    }
}
