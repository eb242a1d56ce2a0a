/*
 * Declares the splash view callback that receives the set of tags to register for the user who has
 * logged in.
 */
package com.talrevan.truckproject.login.splash;

import com.talrevan.truckproject.base.BaseUiInterface;

import java.util.Set;

public interface SplashUiInterface extends BaseUiInterface {
    void registerTag(Set<String> tags);
}
