/*
 * Declares an AsyncTask with no input or progress types whose background step returns a null
 * Boolean.
 */
package com.belvinia.chd56lc.manager;

import android.os.AsyncTask;

public class CheckVersionAsyncTask extends AsyncTask<Void, Void, Boolean> {

    @Override
    protected Boolean doInBackground(Void... params) {
        return null;
    }
}
