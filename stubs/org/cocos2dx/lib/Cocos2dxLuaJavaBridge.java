// Stand-in for the Cocos2d-x engine's Lua bridge: there is no game script here, so the value that
// Lua would get is written to the Android log under this class's tag as "<functionId> <value>".
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
    public static int callLuaFunctionWithString(int functionId, String value) {
        Log.i("Cocos2dxLuaJavaBridge", functionId + " " + value);
        // Always 0 here; the engine returns Lua's result.
        return 0;
    }
}
