// Stand-in for the Facebook SDK's choice of sign-in screen.
package com.facebook.login;

public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
