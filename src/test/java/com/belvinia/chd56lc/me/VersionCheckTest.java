/*
 * Exercises the version check that MainActivity runs after it starts, against a backend whose
 * latest version the test sets. When the version is newer, an update dialog appears. Tapping its
 * button saves the package into the app's download folder and starts an ACTION_VIEW intent, which
 * installer picks up by peeking at the started-activity queue. A forced update hides the close
 * button and makes the dialog impossible to cancel.
 */
package com.belvinia.chd56lc.me;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.belvinia.chd56lc.R;
import com.belvinia.chd56lc.Support;
import com.belvinia.chd56lc.interfaces.Config;
import com.belvinia.chd56lc.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = Support.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Intent installer(MainActivity main) {
        // Peeking leaves the intent queued, so the await loop and the read after it see the same
        // intent. A different intent at the head of the queue makes this return null.
        Intent intent = Shadows.shadowOf(main).peekNextStartedActivity();
        return intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) ? intent : null;
    }

    @Test
    public void aNewerVersionIsOfferedAndItsPackageDownloadedAndHandedToTheInstaller() throws Exception {
        // The last argument is false here, so the update is optional; the forced-update test
        // passes true instead.
        backend.setLatestVersion(2, "1.1.0", "修复若干问题", false);
        MainActivity main = Support.main();

        Support.after(1000); // MainActivity checks the version a second after it starts
        MeFlow.await(() -> Support.dialogWith(R.id.tv_version_code) != null);
        Dialog dialog = Support.dialogWith(R.id.tv_version_code);
        assertEquals("1.1.0", ((TextView) dialog.findViewById(R.id.tv_version_code)).getText().toString());
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(R.id.tv_version_des)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.img_close).getVisibility());

        dialog.findViewById(R.id.img_version_update).performClick();
        // The download does not finish during the click, so the test waits until the installer
        // intent shows up.
        MeFlow.await(() -> installer(main) != null);

        Intent install = installer(main);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is handed over as a content URI under the app's FileProvider authority, not
        // as a file path.
        assertTrue(install.getData().toString().startsWith("content://com.belvinia.chd56lc.ruancoder.fileprovider/"));
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "56lc.apk");
        // The saved file must begin with the marker text and the version, which shows the 1.1.0
        // package reached the disk.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("chd56lc 1.1.0"));
    }

    @Test
    public void aForcedUpdateCannotBeClosed() {
        backend.setLatestVersion(2, "1.1.0", "必须更新", true);
        Support.main();

        Support.after(1000);
        MeFlow.await(() -> Support.dialogWith(R.id.tv_version_code) != null);
        Dialog dialog = Support.dialogWith(R.id.tv_version_code);
        assertEquals(View.GONE, dialog.findViewById(R.id.img_close).getVisibility());
        // A dialog that cannot be cancelled cannot be dismissed by back or outside taps, in line
        // with its hidden close button.
        assertFalse(Shadows.shadowOf(dialog).isCancelable());
    }

    @Test
    public void theLatestVersionShowsNoDialog() {
        // Starting from false lets the await below tell when the check has run; waiting on a flag
        // that was already true would pass at once.
        Config.IS_POP_VERSION_UPDATE = false;
        Support.main();

        Support.after(1000);
        MeFlow.await(() -> Config.IS_POP_VERSION_UPDATE);
        // No dialog holding the version code field means no update was offered.
        assertNull(Support.dialogWith(R.id.tv_version_code));
    }
}
