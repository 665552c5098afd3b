/*
 * Activity that, once the platform creation step has run, hands itself to
 * SignatureChecker.verifySignature and does nothing else.
 */
package com.prilarel.iamwizard;

import android.app.Activity;
import android.os.Bundle;

import com.zenmeza.signature.SignatureChecker;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignatureChecker.verifySignature(this);
    }

}
