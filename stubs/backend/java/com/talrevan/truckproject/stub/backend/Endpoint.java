// Stand-in for the app's REST backend, which can't be had: one registered endpoint.
package com.talrevan.truckproject.stub.backend;

/** One endpoint: what it returns becomes "data" (status 1, msg "ok", or a Said's msg); a Failure becomes status 0. */
@FunctionalInterface
public interface Endpoint {
    Object handle(Req req) throws Failure;

    /** An answer that says its own msg. */
    record Said(String msg, Object data) {
    }
}
