/*
 * Robolectric tests drive AndroidHelper's alert, toast and prompt dialogs on a real activity and
 * check the results through Robolectric shadows. The prompt's button handlers are checked by
 * redirecting System.out, where the UnityPlayer stub prints each message, so the press helper
 * returns exactly what would have been sent. The view, text and press helpers all read the latest
 * dialog, so they only work after ShowPromptBox has created one.
 */
package com.selbevik.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AndroidHelper helper = AndroidHelper.getInstance();

    @Test
    public void alertShowsTitleAndMessage() {
        helper.ShowAlert(activity, "Title", "Message");
        ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Title/Message", alert.getTitle() + "/" + alert.getMessage());
    }

    @Test
    public void toastShowsTextWithDuration() {
        helper.ShowToast(activity, "Hello", Toast.LENGTH_LONG);
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void okSendsCodeAndText() {
        helper.ShowPromptBox(activity, "Name", "hint", 7);
        assertEquals("Name/hint", text(R.id.titleText) + "/" + view(R.id.textBox).getHint());
        // Without label arguments, the four-argument overload falls back to the button labels ok
        // and cancel.
        assertEquals("ok/cancel", text(R.id.positiveButton) + "/" + text(R.id.negativeButton));
        view(R.id.textBox).setText("hello");
        // The code 7 and the typed text are joined by >|< and the stub's println adds the trailing
        // newline.
        assertEquals("UnityAndroidPlugin OnMessageReceived 7>|<hello\n", press(R.id.positiveButton));
    }

    @Test
    public void cancelSendsNothing() {
        helper.ShowPromptBox(activity, "Name", "hint", 7, "Yes", "No");
        assertEquals("Yes/No", text(R.id.positiveButton) + "/" + text(R.id.negativeButton));
        // An empty capture proves the negative button made no UnitySendMessage call.
        assertEquals("", press(R.id.negativeButton));
    }

    private static TextView view(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static String text(int id) {
        return view(id).getText().toString();
    }

    private static String press(int id) {
        PrintStream out = System.out;
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Autoflush makes the println reach the buffer before it is read.
        System.setOut(new PrintStream(sent, true));
        view(id).performClick();
        System.setOut(out);
        // Both buttons must dismiss the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return sent.toString();
    }
}
