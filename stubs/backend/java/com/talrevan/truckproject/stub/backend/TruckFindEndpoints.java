// Stand-in for the app's REST backend, which can't be had: endpoints of the TruckFind part (to be filled).
package com.talrevan.truckproject.stub.backend;

/** Seed data for these endpoints goes to stubs/backend/data/<part>.json. */
final class TruckFindEndpoints {
    private TruckFindEndpoints() {
    }

    static void register(Backend b) {
    }
}
