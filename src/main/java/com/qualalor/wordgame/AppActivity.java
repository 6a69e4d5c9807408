/*
 * Starts the Cocos2d-x game activity and, after its base setup, initialises Firebase and Facebook;
 * activity results go to the base class first, then to FaceBookAuth.
 */
package com.qualalor.wordgame;

import android.content.Intent;
import android.os.Bundle;

import com.calbetor.lib.firebase.FirebaseHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseHelper.init(this);
        FaceBookAuth.initAuth(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FaceBookAuth.onActivityAresult(requestCode, resultCode, data);
    }
}
