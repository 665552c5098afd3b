/*
 * Checks at runtime that the installed package is signed with the expected certificate, and if
 * not, schedules the process to exit on the main thread after a short randomized delay.
 */
package com.zenmeza.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureChecker {

    // Exits the app after a random delay when the signing certificate's hash doesn't match the expected one.
    public static void verifySignature(Context ctx) {
        Signature[] sigs;
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_SIGNATURES);
            sigs = packageInfo.signatures;
        } catch (Exception e) {
            // Any lookup failure leaves sigs null, which skips the check entirely rather than
            // exiting.
            sigs = null;
        }
        // Only the first signer's certificate is checked.
        if (sigs != null && sigs[0] != null) {
            String hash = sigs[0].toCharsString();
            if (hash != null) {
                String correct = "1064545897";
                // The certificate's hex string is reduced to its 32-bit String.hashCode and
                // compared with the integer parsed from correct.
                int ihash = Integer.valueOf(hash.hashCode());
                int icor = Integer.valueOf(correct);

                if (ihash != icor) {
                    Handler handle = new Handler(Looper.getMainLooper());
                    // nextInt(5) yields 0 to 4, so after adding 2 the delay is 2 to 6 seconds; for
                    // example, 3 becomes 5 seconds, posted as 5000 ms.
                    int seconds = new Random().nextInt(5);
                    seconds += 2;

                    handle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            System.exit(0);
                        }
                    }, seconds * 1000);
                }
            }
        }
    }

}
