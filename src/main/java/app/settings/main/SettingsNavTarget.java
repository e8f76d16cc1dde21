/*
 * Navigation targets for the settings screen, each a stateless singleton reached through its
 * INSTANCE field. Neither class overrides equals.
 */
package app.settings.main;

public abstract class SettingsNavTarget {

    public static final class AppSecurityNavTarget extends SettingsNavTarget {

        public static final AppSecurityNavTarget INSTANCE = new AppSecurityNavTarget();
    }

    public static final class SecondaryNavTarget extends SettingsNavTarget {

        public static final SecondaryNavTarget INSTANCE = new SecondaryNavTarget();
    }
}
