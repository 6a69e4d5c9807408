/*
 * Bridges Facebook login, profile lookup and game requests to a Lua layer running in a Cocos2d-x
 * activity. initAuth must run first: it stores the activity and creates the shared CallbackManager
 * and GameRequestDialog that auth, inviteFriends and onActivityAresult use. Lua hands in function
 * ids through registCallBack and registTokenChangeCallBack. Login outcomes reach the SDK through
 * onActivityAresult and fire the callback registered in initAuth, and authCall then posts a JSON
 * result to the Lua function on the GL thread.
 */
package com.qualalor.wordgame;

import android.content.Intent;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;

import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

public class FaceBookAuth {
    public static CallbackManager callbackManager;
    /**
     * -1 means no Lua function has been registered, and authCall and tokenChangeCall then send
     * nothing.
     */
    public static int authCallbackId = -1;
    public static int tokenChangeCallbackId = -1;
    public static Cocos2dxActivity activity;
    public static ProfileTracker profileTracker;
    public static GameRequestDialog gameRequestDialog;

    static public void initAuth(Cocos2dxActivity active) {
        activity = active;
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Login can succeed before the profile is loaded. A tracker is set up,
                        // replacing any earlier one, and stops itself once a non-null profile
                        // arrives; after that getUserData can return data.
                        if (Profile.getCurrentProfile() == null) {
                            if (profileTracker != null) {
                                profileTracker.stopTracking();
                            }
                            profileTracker = new ProfileTracker() {
                                @Override
                                public void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                                    if (currentProfile!=null){
                                        profileTracker.stopTracking();
                                    }
                                }
                            };
                            Profile.fetchProfileForCurrentAccessToken();
                        }
                        // Reported at once without waiting for the profile, because the success
                        // payload is built from the access token rather than the profile. Codes
                        // are 1 for success, 2 for cancel and 3 for error.
                        authCall(false,1,"facebook login successful");
                    }

                    @Override
                    public void onCancel() {
                        authCall(true,2,"facebook login cancel");
                        Log.e("jdoe", "jdoe onCancel: " );
                    }

                    @Override
                    public void onError(FacebookException exception) {

                        authCall(true,3,exception.toString());
                        Log.e("jdoe", "jdoe onError: " +exception.toString(), null);
                    }
                });
        //邀好友
        gameRequestDialog = new GameRequestDialog(activity);
        // Shares callbackManager with login, so request results also depend on onActivityAresult
        // being forwarded. Only success is logged.
        gameRequestDialog.registerCallback(callbackManager, new FacebookCallback<GameRequestDialog.Result>() {
            @Override
            public void onSuccess(GameRequestDialog.Result result) {
                Log.e("jdoe", "jdoe onSuccess: "+result.toString(), null);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });


    }

    public static boolean isAuth() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    public static void logOut() {
        LoginManager.getInstance().logOut();
    }

    public static String getUserId() {
        // Throws a NullPointerException when nobody is logged in, so check isAuth first.
        return AccessToken.getCurrentAccessToken().getUserId();
    }

    public static void auth() {

            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
            // Logging out first drops the current token, so each call starts a fresh login instead
            // of reusing a session. Only the public_profile permission is requested.
            LoginManager.getInstance().logOut();
            LoginManager.getInstance().logInWithReadPermissions(
                    activity,
                    Arrays.asList("public_profile"));

    }

    public static String getUserData() throws JSONException {
        Profile profile = Profile.getCurrentProfile();
        if (profile != null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", profile.getId());
            jsonObject.put("userName", profile.getName());
            return jsonObject.toString();
        }
        // Empty until a profile is loaded, for example just after login while the fetch started in
        // onSuccess is still running.
        return "";
    }

    public static void inviteFriends(String friendIds) {
        // Ids arrive comma-separated with no trimming. "12,34" gives ["12","34"], "12, 34" keeps a
        // leading space in " 34", and an empty string gives one empty id.
        List<String> mobileAppUserIds = Arrays.asList(friendIds.split(","));

        GameRequestContent content = new GameRequestContent.Builder()
                .setMessage("Come play this level with me")
                .setRecipients(mobileAppUserIds)
                .setActionType(GameRequestContent.ActionType.SEND)
                .build();
        gameRequestDialog.show(content);
    }


    //auth result call back
    public static void onActivityAresult(int requestCode, int resultCode, Intent data) {
        // Must be called from the activity's onActivityResult, or login and game request callbacks
        // never fire.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public static void registCallBack(int callBack) {
        authCallbackId = callBack;
    }

    public static void registTokenChangeCallBack(int callBack) {
        tokenChangeCallbackId = callBack;
    }

    /**
     * The JSON is built inside the runnable, so the token and callback id are read when the GL
     * thread runs it, not when it is posted. A cancel sends
     * {"failed":true,"loginCode":2,"loginStr":"facebook login cancel"}. A success sends uid,
     * token, expire as epoch milliseconds in a string, loginCode 1 and loginStr, with no failed
     * key. A JSONException is swallowed, and whatever was put so far is still sent.
     */
    public static void authCall(boolean failed,int errorCode,String errorStr) {
        if (failed){
            if (authCallbackId != -1) {
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("failed",true);
                            jsonObject.put("loginCode",errorCode);
                            jsonObject.put("loginStr",errorStr);

                        } catch (JSONException e) {

                        }


                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(authCallbackId, jsonObject.toString());
                    }
                });
            }
        }else{
            if (authCallbackId != -1) {
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();
                        JSONObject jsonObject = new JSONObject();
                        try {

                            jsonObject.put("uid", accessToken.getUserId());
                            jsonObject.put("token", accessToken.getToken());
                            jsonObject.put("expire", String.valueOf(accessToken.getExpires().getTime()));
                            jsonObject.put("loginCode",errorCode);
                            jsonObject.put("loginStr",errorStr);

                        } catch (JSONException e) {

                        }

                        Cocos2dxLuaJavaBridge.callLuaFunctionWithString(authCallbackId, jsonObject.toString());


                    }
                });
            }


        }



    }

    public static void tokenChangeCall() {
        if (tokenChangeCallbackId != -1) {
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    // Sends the raw token string, not JSON, and needs a current token when the
                    // runnable runs.
                    Cocos2dxLuaJavaBridge.callLuaFunctionWithString(tokenChangeCallbackId, AccessToken.getCurrentAccessToken().getToken());
                }
            });
        }
    }

    public static void getFriendList() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
       if (accessToken!=null){

        // Asks the Graph API asynchronously for the user's taggable_friends edge. The response is
        // only logged and nothing reaches Lua. Without a token, no request is made.
        String friendPath = "/"+accessToken.getUserId()+"/taggable_friends";
        GraphRequest request = new GraphRequest(
                accessToken,
                friendPath,
                null,
                HttpMethod.GET,
                new GraphRequest.Callback() {
                    public void onCompleted(GraphResponse response) {
                        if (response.getError()==null){
                            Log.e("jdoe", "jdoe onCompleted: "+response.toString(), null);


                        }
                    }
                }); request.executeAsync();

       }
    }
}
