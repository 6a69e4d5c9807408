/*
 * Starts AppActivity under Robolectric, which sets up FirebaseHelper and FaceBookAuth, and then
 * drives FaceBookAuth as the game's Lua scripts do, through the stub Facebook SDK. Sign-in and
 * game requests are answered by handing a result Intent back to the activity. What reaches Lua is
 * read back as the last message logged under "Cocos2dxLuaJavaBridge", in the form "<callback id>
 * <payload>".
 */
package com.qualalor.wordgame;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.calbetor.lib.firebase.FirebaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

/** The start, and Facebook as the game's scripts call it. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;
    /**
     * The sign-in answer as the LoginManager stub reads it: user id, token, expiry in ms, and
     * name.
     */
    private final Intent user = new Intent().putExtra("user_id", "u1").putExtra("token", "t1")
            .putExtra("expires", 1000L).putExtra("name", "Ann");

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Registers 7 as the Lua callback id, which prefixes each message checked below.
        FaceBookAuth.registCallBack(7);
    }

    private String answer(int resultCode, Intent answer) {
        // Answers the next activity started for a result with this code and Intent, which reaches
        // FaceBookAuth through AppActivity.onActivityResult and the stub CallbackManager.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, resultCode, answer);
        return lastLog("Cocos2dxLuaJavaBridge");
    }

    private String login(int resultCode, Intent answer) {
        FaceBookAuth.auth();
        return answer(resultCode, answer);
    }

    private static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // Gives null when nothing was logged under the tag, as happens when no callback is
        // registered.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void startSetsUpFacebookAndRemoteSettings() {
        assertSame(activity, FaceBookAuth.activity);
        // The 1.5 read here shows that start-up already ran FirebaseHelper.init, and a cancelled
        // sign-in then sends loginCode 2.
        assertEquals(1.5, FirebaseHelper.getRemoteDouble("InterstitialCoverTime"), 0);
        assertEquals("7 {\"failed\":true,\"loginCode\":2,\"loginStr\":\"facebook login cancel\"}",
                login(Activity.RESULT_CANCELED, null));
    }

    @Test
    public void loginSendsTheUserToLua() {
        // A success sends uid, token and the expiry 1000 ms as the string "1000", with loginCode
        // 1.
        assertEquals("7 {\"uid\":\"u1\",\"token\":\"t1\",\"expire\":\"1000\",\"loginCode\":1,"
                + "\"loginStr\":\"facebook login successful\"}", login(Activity.RESULT_OK, user));
    }

    @Test
    public void loginErrorAndNoCallback() {
        // An "error" extra wins over the result code; loginStr is the exception's toString and
        // loginCode is 3.
        assertEquals("7 {\"failed\":true,\"loginCode\":3,\"loginStr\":\"com.facebook.FacebookException: net down\"}",
                login(0, new Intent().putExtra("error", "net down")));

        ShadowLog.reset();
        // With callback id -1 nothing is sent to Lua, so nothing is logged.
        FaceBookAuth.registCallBack(-1);
        assertNull(login(Activity.RESULT_OK, user));
    }

    @Test
    public void sessionFollowsLoginAndLogOut() throws Exception {
        login(Activity.RESULT_OK, user);
        // The session follows the stub's current token and profile, both set by sign-in and
        // cleared by logOut, which leaves getUserData as "".
        assertTrue(FaceBookAuth.isAuth());
        assertEquals("u1", FaceBookAuth.getUserId());
        assertEquals("{\"uid\":\"u1\",\"userName\":\"Ann\"}", FaceBookAuth.getUserData());
        FaceBookAuth.logOut();
        assertFalse(FaceBookAuth.isAuth());
        assertEquals("", FaceBookAuth.getUserData());
    }

    @Test
    public void tokenAndFriendList() {
        login(Activity.RESULT_OK, user);
        FaceBookAuth.registTokenChangeCallBack(8);
        // The token-change callback gets the bare token "t1" after its id 8.
        FaceBookAuth.tokenChangeCall();
        assertEquals("8 t1", lastLog("Cocos2dxLuaJavaBridge"));

        FaceBookAuth.getFriendList();
        // The stub Graph request answers through the main looper, so idling it delivers the
        // response; the path is built from the signed-in user id u1.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lastLog("jdoe").contains("GET /u1/taggable_friends, token: t1"));
    }

    @Test
    public void inviteFriendsAsksForTheRequestScreen() {
        FaceBookAuth.inviteFriends("a,b");
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // The comma-separated ids become the request's recipient list.
        assertEquals(Arrays.asList("a", "b"), request.getStringArrayListExtra("to"));
        // The request id r9 in the answer shows up in what FaceBookAuth logs.
        answer(Activity.RESULT_OK, new Intent().putExtra("request", "r9"));
        assertTrue(lastLog("jdoe").contains("request: r9"));
    }
}
