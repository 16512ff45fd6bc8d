/*
 * Starts the AdInterstitial activity in a new task from whatever context the caller passes.
 */
package com.ixnovio.defensekris;

import android.content.Context;
import android.content.Intent;

public class Constant {

    public static void show_fullpage_ad(Context ctx) {
        // FLAG_ACTIVITY_NEW_TASK is needed because callers pass the application context, which
        // cannot start an activity in an existing task.
        ctx.startActivity(new Intent(ctx, AdInterstitial.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
