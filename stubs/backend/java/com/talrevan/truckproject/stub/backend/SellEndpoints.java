// Stand-in for the app's REST backend, which can't be had: endpoints of the Sell part (to be filled).
package com.talrevan.truckproject.stub.backend;

/** Seed data for these endpoints goes to stubs/backend/data/<part>.json. */
final class SellEndpoints {
    private SellEndpoints() {
    }

    static void register(Backend b) {
    }
}
