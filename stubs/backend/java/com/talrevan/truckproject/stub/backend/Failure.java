// Stand-in for the app's REST backend, which can't be had: a business failure of an endpoint.
package com.talrevan.truckproject.stub.backend;

/** Answered as {"status": 0, "msg": getMessage(), "data": data} with HTTP 200 (data null unless given). */
public class Failure extends Exception {
    private static final long serialVersionUID = 1L;
    final transient Object data;

    public Failure(String msg) {
        this(msg, null);
    }

    public Failure(String msg, Object data) {
        super(msg);
        this.data = data;
    }
}
