/*
 * Declares an empty contract for registration logic, implemented by RegisterBiz.
 */
package com.talrevan.truckproject.login.biz;

public interface IRegisterBiz {
}
