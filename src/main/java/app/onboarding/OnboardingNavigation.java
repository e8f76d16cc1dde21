/*
 * Navigation events for the onboarding second step, in four nested subclasses: one event that
 * carries a backup password type and three singletons without arguments, all consumed by
 * NavigationObserver.
 */
package app.onboarding;

import com.pelrodor.android.ui.settings.backup_password.BackupPasswordUiData;

import kotlin.jvm.internal.Intrinsics;

public abstract class OnboardingNavigation {

   /**
    * Value-like event: equality and hash code depend only on backupPasswordType, so two events
    * with the same type are interchangeable.
    */
   public static final class BackupPasswordNavigation extends OnboardingNavigation {
      public final BackupPasswordUiData.BackupPasswordType backupPasswordType;

      public BackupPasswordNavigation(BackupPasswordUiData.BackupPasswordType backupPasswordType) {
         // Construction with a null type throws, so hashCode never sees a null field.
         Intrinsics.checkNotNullParameter(backupPasswordType, "backupPasswordType");
         this.backupPasswordType = backupPasswordType;
      }

      public String toString() {
         return "BackupPasswordNavigation(backupPasswordType=" + this.backupPasswordType + ')';
      }

      public int hashCode() {
         return this.backupPasswordType.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) return true;
         if (!(other instanceof BackupPasswordNavigation)) return false;
         OnboardingNavigation.BackupPasswordNavigation otherNavigation = (OnboardingNavigation.BackupPasswordNavigation)other;
         // The types are compared with ==, that is, by reference.
         return this.backupPasswordType == otherNavigation.backupPasswordType;
      }
   }

   /**
    * Stateless event used through INSTANCE; with no equals override, a separately created object
    * would not equal it.
    */
   public static final class ToThirdStepNavigation extends OnboardingNavigation {
      public static final OnboardingNavigation.ToThirdStepNavigation INSTANCE = new OnboardingNavigation.ToThirdStepNavigation();
   }

   public static final class EnterPinNavigation extends OnboardingNavigation {
      public static final OnboardingNavigation.EnterPinNavigation INSTANCE = new OnboardingNavigation.EnterPinNavigation();
   }

   public static final class ToTokenListNavigation extends OnboardingNavigation {
      public static final OnboardingNavigation.ToTokenListNavigation INSTANCE = new OnboardingNavigation.ToTokenListNavigation();
   }
}
