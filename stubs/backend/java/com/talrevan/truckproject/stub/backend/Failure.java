// Stand-in for the app's REST backend, which can't be had: a business failure of an endpoint.
package com.talrevan.truckproject.stub.backend;

/** Answered as {"status": 0, "msg": getMessage(), "data": null} with HTTP 200. */
public class Failure extends Exception {
    private static final long serialVersionUID = 1L;

    public Failure(String msg) {
        super(msg);
    }
}
