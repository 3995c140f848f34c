/*
 * Shows native Android UI (an alert, a toast, or a text-input prompt) through one shared instance,
 * and passes prompt input back to Unity. Only the prompt's positive button reports anything. It
 * sends the request code and the entered text, joined by the separator, to the Unity object
 * "UnityAndroidPlugin" through its "OnMessageReceived" method. Cancelling sends nothing.
 */
package com.selbevik.unity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

public class AndroidHelper {
    /**
     * Joins the request code to the entered text: code 7 with text "abc" becomes "7>|<abc".
     */
    private final String separator = ">|<";
    private static final AndroidHelper ourInstance = new AndroidHelper();

    public static AndroidHelper getInstance() {
        return ourInstance;
    }

    /**
     * Private, so getInstance is the only way to reach the helper.
     */
    private AndroidHelper() {

    }

    public void ShowAlert(Context context, String title, String message) {
        AlertDialog alert = new AlertDialog.Builder(context).create();
        alert.setTitle(title);
        alert.setMessage(message);
        alert.setCancelable(true);
        alert.show();
    }

    public void ShowToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public void ShowPromptBox(Context context, String title, String placeH, final int requestCode) {
        // Uses the default labels "ok" and "cancel".
        ShowPromptBox(context, title, placeH, requestCode, "ok", "cancel");
    }

    public void ShowPromptBox(Context context, String title, String placeH, final int requestCode, String okButton, String noButton) {
        final Dialog dial = new Dialog(context);
        dial.setTitle(title);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.prompt_view, null);
        dial.setContentView(view);
        // prompt_view must define these four ids, or the lookups below yield null and the setters
        // throw.
        final EditText textBox = dial.findViewById(R.id.textBox);
        textBox.setHint(placeH);
        TextView titleText = dial.findViewById(R.id.titleText);
        titleText.setText(title);
        Button positiveButton = dial.findViewById(R.id.positiveButton);
        Button negativeButton = dial.findViewById(R.id.negativeButton);
        positiveButton.setText(okButton);
        negativeButton.setText(noButton);
        negativeButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Dismisses without messaging Unity, so the caller gets no reply for this
                // requestCode.
                dial.dismiss();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The text is read when the button is clicked, not when the dialog is built.
                final String message = requestCode + separator + textBox.getText().toString();
                UnityPlayer.UnitySendMessage("UnityAndroidPlugin", "OnMessageReceived", message);
                dial.dismiss();
            }
        });
        // The back key also closes the dialog, again with no message sent.
        dial.setCancelable(true);
        dial.show();
    }
}
