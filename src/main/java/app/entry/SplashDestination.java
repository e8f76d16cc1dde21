/*
 * Closed set of splash-screen outcomes; each subclass has one shared INSTANCE, so callers compare
 * destinations against those constants.
 */
package app.entry;

public abstract class SplashDestination {

    public static final class Onboarding extends SplashDestination {
        public static final Onboarding INSTANCE = new Onboarding();
    }

    public static final class TokenList extends SplashDestination {
        public static final TokenList INSTANCE = new TokenList();
    }

    public static final class PinRequired extends SplashDestination {
        public static final PinRequired INSTANCE = new PinRequired();
    }
}
