/*
 * Shows OTP tokens received as DataMaps in a wearable list and keeps their codes current. On
 * resume, a local broadcast receiver is registered and GetDataIntentService is started. A
 * broadcast carrying the token list replaces the adapter's array, and a "code" broadcast patches
 * rows by their "_id". Tapping an HOTP row sends that row's id to the service, while tapping an
 * OCRA row starts speech input whose confirmed numeric result becomes the OCRA question for a code
 * computed on the watch. TOTP codes are computed on every bind, and a countdown task started with
 * the first token list writes the seconds left into each TOTP row and forces a rebind at 29
 * seconds.
 */
package com.pelrodor.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.wearable.view.WearableListView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.wearable.DataMap;
import com.pelrodor.android.util.Generator;
import com.pelrodor.android.util.OCRA;
import com.pelrodor.android.util.OtpType;
import com.pelrodor.android.util.OutputSize;
import com.pelrodor.android.util.TotpClock;
import com.pelrodor.android.util.TotpCountdownTasks;
import com.pelrodor.android.util.TotpCounter;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MainActivity extends Activity implements WearableListView.ClickListener {
    private static final String EXTRA_VOICE_REPLY = "extra_voice_reply";
    private Adapter adapter;
    private static final int SPEECH_REQUEST_CODE = 1002;
    /**
     * Adapter index of the OCRA row last tapped; set before speech input starts and read when
     * DialogOCRAOKClick is constructed.
     */
    private int tempPosition;
    private static final int TOTP_COUNTDOWN_REFRESH_PERIOD = 100;
    /**
     * Null until the first token list arrives, then created once and stopped in onDestroy.
     */
    private TotpCountdownTasks task;
    /**
     * Seconds until the next TOTP value as last reported by the countdown task; set to 1 when the
     * counter value changes.
     */
    private double time;
    /**
     * Time views of rows bound as TOTP, kept once each in insertion order; every countdown tick
     * writes into all of them.
     */
    private Set<View> views = new LinkedHashSet<>();
    private MessageReceiver messageReceiver = new MessageReceiver();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WearableListView listView = (WearableListView) findViewById(R.id.wearable_list);
        // Starts with an empty array so getItemCount returns 0 until the token list broadcast
        // arrives.
        adapter = new Adapter(this, new DataMap[0]);
        listView.setAdapter(adapter);
        listView.setClickListener(this);
    }

    @Override protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // Registered only between onResume and onPause, so broadcasts sent while the activity is
        // paused are not delivered to it.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, filter);
        startService(new Intent(this, GetDataIntentService.class));
    }

    @Override protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    @Override protected void onDestroy() {
        // task is only set once a token list has arrived, so it can still be null here.
        if (task != null) task.stop();
        super.onDestroy();
    }

    @Override public void onClick(final WearableListView.ViewHolder viewHolder) {
        DataMap dataMap = adapter.mDataset[viewHolder.getPosition()];
        // token_type is stored as a decimal string and mapped to OtpType; a non-numeric value
        // throws NumberFormatException.
        OtpType otpType = OtpType.getEnum(Integer.parseInt(dataMap.getString("token_type")));
        switch (otpType) {
            case HOTP:
                // HOTP codes are not computed on the watch; the row's code changes only when a
                // "code" broadcast carrying its _id is received.
                Intent intent = new Intent(this, GetDataIntentService.class);
                intent.setAction("counter");
                intent.putExtra("id", dataMap.getString("_id"));
                startService(intent);
                break;
            case OCRA:
                // The speech result arrives asynchronously, so the row index is kept. It is read
                // when the confirmation dialog is built.
                tempPosition = viewHolder.getPosition();
                displaySpeechRecognizer();
                break;
            // TOTP rows need no action on tap; their code is recomputed on each bind.
            default:
                break;
        }
        Log.e("ItemClicked", String.valueOf(viewHolder.getPosition()));
    }

    private void displaySpeechRecognizer() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Results come back through onActivityResult, matched by SPEECH_REQUEST_CODE.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-Latn");
        startActivityForResult(intent, SPEECH_REQUEST_CODE);
    }

    public class MessageReceiver extends BroadcastReceiver {
        @Override public void onReceive(Context context, Intent intent) {
            String contentExtra = intent.getStringExtra("key");
            // A missing key becomes empty so the equals checks need no null test; such an intent
            // matches neither branch.
            if (contentExtra == null) contentExtra = "";
            if (contentExtra.equals("code")) {
                String id = intent.getExtras().getString("id");
                String code = intent.getExtras().getString("code");
                // The loop does not stop at the first match, so every row with this _id gets the
                // code and the current wall-clock time in "time".
                for (int i = 0; i < adapter.mDataset.length; i++) {
                    DataMap item = adapter.mDataset[i];
                    if (item.getString("_id").equals(id)) {
                        item.putString("code", code);
                        item.putLong("time", new Date().getTime());
                        adapter.notifyItemChanged(i);
                    }
                }
            } else if (contentExtra.equals(ClientListenerService.TOKEN)) {
                ArrayList<DataMap> dataMapArrayList =
                        (ArrayList<DataMap>) intent.getExtras().get(ClientListenerService.TOKEN);
                saveTimeMargin(intent);
                Log.d("Activity", String.valueOf(dataMapArrayList.size()));
                // The whole array is replaced, so codes set earlier by broadcasts or OCRA
                // confirmations are dropped unless the new DataMaps carry them.
                adapter.mDataset = dataMapArrayList.toArray(new DataMap[dataMapArrayList.size()]);
                adapter.notifyDataSetChanged();
                findViewById(R.id.error_message).setVisibility(View.GONE);
                // Only the first token list creates and starts the countdown; later lists reuse
                // the running task.
                if (task == null) {
                    TotpCounter otpCounter = Generator.getTotpCounter();
                    TotpClock totpClock = Generator.getTotpClock(context);
                    task = new TotpCountdownTasks(otpCounter, totpClock, TOTP_COUNTDOWN_REFRESH_PERIOD);
                    startTimeChecker();
                }
            }
        }

    }

    private final class Adapter extends WearableListView.Adapter {
        private final Context mContext;
        private final LayoutInflater mInflater;
        /**
         * Replaced wholesale by MessageReceiver; single rows are edited in place by the "code"
         * handler and DialogOCRAOKClick.
         */
        private DataMap[] mDataset;

        // Provide a suitable constructor (depends on the kind of dataset)
        public Adapter(Context context, DataMap[] dataset) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
            mDataset = dataset;
        }

        // for each content item
        public class ItemViewHolder extends WearableListView.ViewHolder {
            private TextView name;
            private TextView time;
            private ImageView typeView;
            private TextView code;

            public ItemViewHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.name);
                time = (TextView) itemView.findViewById(R.id.time);
                code = (TextView) itemView.findViewById(R.id.code);
                typeView = (ImageView) itemView.findViewById(R.id.type);
            }
        }

        @SuppressLint("InflateParams")
        @Override public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate our custom layout list_item
            return new ItemViewHolder(mInflater.inflate(R.layout.list_item, null));
        }

        @Override public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
            // retrieve the text view
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            TextView nameView = itemHolder.name;
            TextView codeView = itemHolder.code;
            DataMap dataMap = mDataset[position];
            String name = dataMap.getString("token_name");
            String secret = dataMap.getString("secret");
            OutputSize outputSize = OutputSize.getEnum(Integer.parseInt(dataMap.getString("output_size")));
            OtpType otpType = OtpType.getEnum(Integer.parseInt(dataMap.getString("token_type")));
            // Placeholder shown until a real code is known: OutputSize.six selects empty_pin_six,
            // and any other size selects empty_pin_eight.
            String code = mContext.getString(outputSize == OutputSize.six ? R.string.empty_pin_six
                    : R.string.empty_pin_eight);
            switch (otpType) {
                case HOTP:
                    itemHolder.typeView.setImageResource(R.drawable.event);
                    itemHolder.time.setVisibility(View.GONE);
                    // Uses the code stored in the DataMap by a broadcast or OCRA confirmation,
                    // falling back to the placeholder.
                    code = dataMap.getString("code", code);
                    break;
                case OCRA:
                    itemHolder.typeView.setImageResource(R.drawable.ocra);
                    itemHolder.time.setVisibility(View.GONE);
                    code = dataMap.getString("code", code);
                    break;
                case TOTP:
                    // TOTP codes are never stored; they are regenerated from the secret on each
                    // bind, which is why the countdown forces notifyDataSetChanged.
                    code = Generator.getCurrentCode(mContext, secret, otpType, outputSize);
                    itemHolder.typeView.setImageResource(R.drawable.time);
                    itemHolder.time.setVisibility(View.VISIBLE);
                    // Registers this row's time view for countdown updates; a recycled holder adds
                    // the same view again, which the set ignores.
                    views.add(itemHolder.time);
                    break;
                default:
                    break;
            }
            nameView.setText(name);
            codeView.setText(formatToken(code));
            itemHolder.typeView.setColorFilter(mContext.getResources().getColor(R.color.timer_text_color));

            // store the position in the tag
            holder.itemView.setTag(position);
        }

        /**
         * Adds a non-breaking space after every second character, so "123456" becomes 12, 34 and
         * 56, each followed by one; text starting with the six-digit placeholder is returned
         * unchanged.
         */
        private String formatToken(String code) {
            if (!code.startsWith(mContext.getString(R.string.empty_pin_six))) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < code.length(); i++) {
                    builder.append(code.charAt(i));
                    if (i % 2 == 1) builder.append('\u00A0');
                }
                return builder.toString();
            }
            return code;
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override public int getItemCount() {
            return mDataset.length;
        }

    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the top recognition result is used, with spaces removed, so a spoken "12 34 56"
            // becomes "123456".
            String spokenText = results.get(0).replace(" ", "");
            // Non-numeric speech is dropped without a dialog; the user must tap the row again.
            if (isNumber(spokenText)) {
                new AlertDialog.Builder(this).setMessage(getString(R.string.is_correct, spokenText))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogOCRAOKClick(spokenText))
                        .show();
            }
            Log.e("speech", spokenText);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Computes the OCRA code for the row chosen before speech input, using the confirmed spoken
     * number as the challenge question.
     */
    class DialogOCRAOKClick implements DialogInterface.OnClickListener {
        String text;
        // Taken when the dialog is built, before a token list arriving on resume can replace rows.
        final DataMap dataMap = adapter.mDataset[tempPosition];

        public DialogOCRAOKClick(String text) {
            this.text = text;
        }

        @Override public void onClick(DialogInterface dialog, int which) {
            OutputSize outputSize = OutputSize.getEnum(Integer.valueOf(Integer.parseInt(dataMap.getString("output_size"))));
            // For six digits this yields "OCRA-1:HOTP-SHA1-6:QA40-T1M"; any other size yields the
            // same suite ending in 8 digits.
            String standard = "OCRA-1:HOTP-SHA1-" + (outputSize == OutputSize.six ? "6" : "8") + ":QA40-T1M";
            // Secret bytes come from String.getBytes() with the platform default charset; counter
            // and password are empty, and the time step comes from OCRA.getTimeStepForOcra for
            // this suite.
            String generatedOTPValue = OCRA.generateOCRA(standard,
                    dataMap.getString("secret").getBytes(),
                    "", text,
                    "", OCRA.getTimeStepForOcra(getApplicationContext(), standard));
            String id = dataMap.getString("_id");
            // Rows are matched by _id, not by tempPosition, because the array may have been
            // replaced since the dialog opened.
            for (int i = 0; i < adapter.mDataset.length; i++) {
                if (adapter.mDataset[i].getString("_id").equals(id)) {
                    adapter.mDataset[i].putString("code", generatedOTPValue);
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Accepts whatever Long.parseLong accepts: "123456" and "-5" pass, "12a" fails, and digit
     * strings too long for a long fail as well.
     */
    private boolean isNumber(String text) {
        try {
            Long.parseLong(text);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override public void onTopEmptyRegionClick() {
        Log.e("ItemClicked", "top");
        // Tapping the empty area above the list starts GetDataIntentService again, the same call
        // made on every resume.
        startService(new Intent(this, GetDataIntentService.class));
    }


    private void saveTimeMargin(Intent intent) {
        // A missing extra is stored as zero minutes of correction; the sender's time is used only
        // to log its difference from the watch clock.
        int timeCorrectionMinutes = intent.getExtras().getInt("timeCorrectionMinutes", 0);
        long time = intent.getExtras().getLong("time", 0);
        Log.d("timeS", String.valueOf((new Date().getTime() - time)));
        // commit() writes synchronously, so the new correction is stored before TotpClock.clear()
        // runs.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt(
                "timeCorrectionMinutes", timeCorrectionMinutes
        ).commit();
        TotpClock.clear();
    }

    private void startTimeChecker() {
        task.setListener(new TotpCountdownTasks.Listener() {
            @Override
            public void onTotpCountdown(long millisTillNextValue) {
                // Ticks arriving after finish() are ignored, so no views are updated on a closing
                // activity.
                if (isFinishing()) {
                    return;
                }
                setTotpCountdownPhaseFromTimeTillNextValue(millisTillNextValue);
            }

            @Override
            public void onTotpCounterValueChanged() {
                if (isFinishing()) {
                    return;
                }
                setTotpCountdownPhase(1);
            }
        });
        task.startAndNotifyListener();
    }

    private void setTotpCountdownPhaseFromTimeTillNextValue(long millisTillNextValue) {
        // Integer division truncates: 29950 becomes 29, and 999 becomes 0.
        int number = (int) (millisTillNextValue / 1000);
        setTotpCountdownPhase(number);
        for (View countdownView : views) {
            int a = (int) time;
            // At 29 seconds left the whole list is rebound so TOTP codes are regenerated; the
            // check runs once per registered view and never when no TOTP row has been bound.
            if (a == 29) {
                adapter.notifyDataSetChanged();
            }
            TextView textView = (TextView) (countdownView);
            textView.setText(String.valueOf(a));
        }
    }

    private void setTotpCountdownPhase(double phase) {
        time = phase;
    }
}
