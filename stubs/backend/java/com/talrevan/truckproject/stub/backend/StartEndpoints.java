// Stand-in for the app's REST backend, which can't be had: endpoints of the Start part (to be filled).
package com.talrevan.truckproject.stub.backend;

/** Seed data for these endpoints goes to stubs/backend/data/<part>.json. */
final class StartEndpoints {
    private StartEndpoints() {
    }

    static void register(Backend b) {
    }
}
