// Stand-in for the app's REST backend, which can't be had: endpoints of the Order part (to be filled).
package com.talrevan.truckproject.stub.backend;

/** Seed data for these endpoints goes to stubs/backend/data/<part>.json. */
final class OrderEndpoints {
    private OrderEndpoints() {
    }

    static void register(Backend b) {
    }
}
