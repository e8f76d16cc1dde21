/*
 * History source that extends the recorder with a list of transferred token records and a
 * suspending fetch that takes a time in seconds.
 */
package app.tokenhistory;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface TransferHistorySource extends TransferHistoryRecorder {
    ArrayList<TransferredTokenHistoryData> getHistory();
    Object fetchHistory(long transferredTimeInSeconds, Continuation<? super Unit> completion);
}
