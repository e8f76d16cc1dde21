/*
 * Supplies emoji strings from the app's string resources emoji1 through emoji55, using the
 * Application given at construction to read them. getEmojis builds the whole ordered list from
 * direct resource references. getRandomEmoji builds one resource name at runtime and looks up its
 * identifier. Both methods depend on the same 55 resources existing under those names.
 */
package app.emoji;

import android.app.Application;

import com.pelrodor.android.R;

import java.util.List;
import java.util.Random;

public final class ResourceEmojiSource implements EmojiSource {

    /**
     * Used for every string and identifier lookup this source makes.
     */
    public final Application application;

    public ResourceEmojiSource(Application application) {
        this.application = application;
    }


    @Override
    public final List<String> getEmojis() {
        // Each call reads all 55 strings again, so the result follows the current configuration's
        // resources. The order is emoji1 to emoji55, and Kotlin's listOf returns a read-only list.
        return kotlin.collections.CollectionsKt.listOf(application.getString(R.string.emoji1), application.getString(R.string.emoji2),
                application.getString(R.string.emoji3), application.getString(R.string.emoji4),
                application.getString(R.string.emoji5), application.getString(R.string.emoji6),
                application.getString(R.string.emoji7), application.getString(R.string.emoji8),
                application.getString(R.string.emoji9), application.getString(R.string.emoji10),
                application.getString(R.string.emoji11), application.getString(R.string.emoji12),
                application.getString(R.string.emoji13), application.getString(R.string.emoji14),
                application.getString(R.string.emoji15), application.getString(R.string.emoji16),
                application.getString(R.string.emoji17), application.getString(R.string.emoji18),
                application.getString(R.string.emoji19), application.getString(R.string.emoji20),
                application.getString(R.string.emoji21), application.getString(R.string.emoji22),
                application.getString(R.string.emoji23), application.getString(R.string.emoji24),
                application.getString(R.string.emoji25), application.getString(R.string.emoji26),
                application.getString(R.string.emoji27), application.getString(R.string.emoji28),
                application.getString(R.string.emoji29), application.getString(R.string.emoji30),
                application.getString(R.string.emoji31), application.getString(R.string.emoji32),
                application.getString(R.string.emoji33), application.getString(R.string.emoji34),
                application.getString(R.string.emoji35), application.getString(R.string.emoji36),
                application.getString(R.string.emoji37), application.getString(R.string.emoji38),
                application.getString(R.string.emoji39), application.getString(R.string.emoji40),
                application.getString(R.string.emoji41), application.getString(R.string.emoji42),
                application.getString(R.string.emoji43), application.getString(R.string.emoji44),
                application.getString(R.string.emoji45), application.getString(R.string.emoji46),
                application.getString(R.string.emoji47), application.getString(R.string.emoji48),
                application.getString(R.string.emoji49), application.getString(R.string.emoji50),
                application.getString(R.string.emoji51), application.getString(R.string.emoji52),
                application.getString(R.string.emoji53), application.getString(R.string.emoji54),
                application.getString(R.string.emoji55));
    }

    /**
     * Random.nextInt(55) gives 0..54, and adding 1 gives 1..55, so 0 maps to emoji1 and 54 to
     * emoji55. The bound must match the number of emojiN resources used by getEmojis. A new Random
     * is created on every call.
     */
    @Override
    public final String getRandomEmoji() {
        // picks one of the string resources emoji1..emoji55
        int randomInt = new Random().nextInt(55) + 1;
        application.getString(R.string.emoji1);
        // Builds the resource entry name; for example, randomInt 7 gives "emoji7".
        String emojiName = "emoji" + randomInt;
        // The package name limits the identifier lookup to this app's own resources.
        String packageName = application.getPackageName();

        // getIdentifier resolves the name at runtime and returns 0 when no string resource has
        // that name.
        int nameResourceId = application.getResources().getIdentifier(emojiName, "string",
                packageName);
        // An identifier of 0 here would make getString throw Resources.NotFoundException, so every
        // name in range must exist.
        return application.getString(nameResourceId);
    }


}
