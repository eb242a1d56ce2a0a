/*
 * Implements the empty registration contract and adds no behaviour of its own.
 */
package com.talrevan.truckproject.login.biz;

public class RegisterBiz implements IRegisterBiz {
}
