/*
 * Defines how to get a fixed list of emoji strings or one picked at random.
 */
package app.emoji;

import java.util.List;

public interface EmojiSource {
    List<String> getEmojis();

    String getRandomEmoji();
}
