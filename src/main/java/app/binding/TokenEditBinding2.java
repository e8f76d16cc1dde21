package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.w_2;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.R;
import com.pelrodor.android.R.Ids;
import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

/**
 * Dirty bits: 1, 16 and 4 are the first, second and third row. 32, 256 and 1024 are the first,
 * second and third option. 2, 8, 64, 128 and 512 are the account-error, category, key, issuer and
 * name LiveData. 2048 is a new view model and 4096 the initial pass. Bits 8192 to 65536 are set
 * only inside o() to record the category branch.
 */
public final class TokenEditBinding2 extends TokenEditBinding {
   public static final ViewDataBinding.d_2 INCLUDES;
   public static final SparseIntArray VIEWS;
   public long dirtyFlags;

   static {
      INCLUDES = new ViewDataBinding.d_2(18);
      // Slot 1 is paired with slots 8, 9 and 10, all the same selectable-value layout. Frames 2, 3
      // and 4 are each paired with one input layout at 5, 6 and 7.
      INCLUDES.a(1, new int[] {8, 9, 10}, new int[] {R.layout.layout_button_next_screen_selectable_value, R.layout.layout_button_next_screen_selectable_value, R.layout.layout_button_next_screen_selectable_value}, new String[] {"layout_button_next_screen_selectable_value", "layout_button_next_screen_selectable_value", "layout_button_next_screen_selectable_value"});
      INCLUDES.a(2, new int[] {5}, new int[] {R.layout.layout_input_smart}, new String[] {"layout_input_smart"});
      INCLUDES.a(3, new int[] {6}, new int[] {R.layout.layout_input_smart}, new String[] {"layout_input_smart"});
      INCLUDES.a(4, new int[] {7}, new int[] {R.layout.layout_input_smart}, new String[] {"layout_input_smart"});
      VIEWS = new SparseIntArray();
      // Views found by id take slots 11 to 17. Together with the includes they fill all 18 slots,
      // so the count 18 here and in u() must cover every index read below.
      VIEWS.put(Ids.btnCancel, 11);
      VIEWS.put(Ids.btnDone, 12);
      VIEWS.put(Ids.scrollViewEditTokenContent, 13);
      VIEWS.put(Ids.rvSelectEmoji, 14);
      VIEWS.put(Ids.viewDivider, 15);
      VIEWS.put(Ids.tvLoginError, 16);
      VIEWS.put(Ids.btnDeleteToken, 17);
   }

   public TokenEditBinding2(androidx.databinding.d_2 bindingComponent, View root) {
      // Field names do not follow slot order. firstFrame is slot 4 and holds firstOption at slot
      // 7, while firstRow is slot 10 and thirdRow slot 8.
      Object[] bindings = ViewDataBinding.u(bindingComponent, root, 18, INCLUDES, VIEWS);
      AppCompatTextView cancelButton = (AppCompatTextView)bindings[11];
      AppCompatTextView deleteTokenButton = (AppCompatTextView)bindings[17];
      AppCompatTextView doneButton = (AppCompatTextView)bindings[12];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      ConstraintLayout detailsLayout = (ConstraintLayout)bindings[1];
      FrameLayout firstFrame = (FrameLayout)bindings[4];
      FrameLayout secondFrame = (FrameLayout)bindings[2];
      FrameLayout thirdFrame = (FrameLayout)bindings[3];
      InputFieldBaseBinding firstOption = (InputFieldBaseBinding)bindings[7];
      InputFieldBaseBinding secondOption = (InputFieldBaseBinding)bindings[5];
      InputFieldBaseBinding thirdOption = (InputFieldBaseBinding)bindings[6];
      RecyclerView emojiList = (RecyclerView)bindings[14];
      ScrollView contentScroll = (ScrollView)bindings[13];
      TextRowBinding firstRow = (TextRowBinding)bindings[10];
      TextRowBinding secondRow = (TextRowBinding)bindings[9];
      TextRowBinding thirdRow = (TextRowBinding)bindings[8];
      AppCompatTextView loginErrorView = (AppCompatTextView)bindings[16];
      View divider = (View)bindings[15];
      super(bindingComponent, root, cancelButton, deleteTokenButton, doneButton, rootLayout, detailsLayout, firstFrame, secondFrame, thirdFrame, firstOption, secondOption, thirdOption, emojiList, firstRow, secondRow, thirdRow, loginErrorView);
      // Every bit stays set until s() at the end replaces the flags with 4096.
      this.dirtyFlags = -1L;
      this.rootLayout.setTag((Object)null);
      this.detailsLayout.setTag((Object)null);
      this.firstFrame.setTag((Object)null);
      this.secondFrame.setTag((Object)null);
      this.thirdFrame.setTag((Object)null);
      // An include missing from the layout is null here and is skipped.
      if (this.firstOption != null) {
         this.firstOption.l = this;
      }

      if (this.secondOption != null) {
         this.secondOption.l = this;
      }

      if (this.thirdOption != null) {
         this.thirdOption.l = this;
      }

      if (this.firstRow != null) {
         this.firstRow.l = this;
      }

      if (this.secondRow != null) {
         this.secondRow.l = this;
      }

      if (this.thirdRow != null) {
         this.thirdRow.l = this;
      }

      root.setTag(Ids.dataBinding, this);
      this.s();
   }

   /**
    * Each onChange handler marks its one bit only for fieldId 0 and reports whether it did. Any
    * other fieldId leaves the flags unchanged.
    */
   private boolean onChangeFirstOption(InputFieldBaseBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeFirstRow(TextRowBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeSecondOption(InputFieldBaseBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 256L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeSecondRow(TextRowBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeThirdOption(InputFieldBaseBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1024L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeThirdRow(TextRowBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelAccountError(f0_2<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelCategoryLiveData(f0_2<CategoryData> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelIssuerError(f0_2<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelKeyError(f0_2<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelNameError(f0_2<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 512L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void o() {
      long dirty;
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      EditTokenViewModel viewModel = this.viewModel;
      boolean hasCategory = false;
      String emptyCategoryName = null;
      String accountErrorValue;
      CategoryData category;
      String categoryLabel;
      f0_2<String> keyError;
      f0_2<String> issuerError;
      f0_2<String> nameError;
      // 6858 is the five LiveData bits plus 2048 and 4096. This block is therefore skipped when
      // only an included binding changed.
      if ((dirty & 6858L) != 0L) {
         // Each LiveData mask is its own bit plus 2048 and 4096. For the account error, 6146 = 2 |
         // 2048 | 4096. A new view model or the initial pass therefore rereads every LiveData.
         if ((dirty & 6146L) != 0L) {
            LiveData accountError;
            if (viewModel != null) {
               accountError = viewModel.accountError;
            } else {
               accountError = null;
            }

            this.z(1, accountError);
            if (accountError != null) {
               accountErrorValue = (String)accountError.d();
            } else {
               accountErrorValue = null;
            }
         } else {
            accountErrorValue = null;
         }

         long categoryDirty = dirty & 6152L;
         if (categoryDirty != 0L) {
            LiveData categoryLiveData;
            if (viewModel != null) {
               categoryLiveData = viewModel.categoryLiveData;
            } else {
               categoryLiveData = null;
            }

            this.z(3, categoryLiveData);
            if (categoryLiveData != null) {
               category = (CategoryData)categoryLiveData.d();
            } else {
               category = null;
            }

            // The folder label is chosen by a non-null current category value, not merely a
            // non-null LiveData.
            if (category != null) {
               hasCategory = true;
            }

            // Extra bits remember which branch of the category condition applies.
            if (categoryDirty != 0L) {
               // Bit 65536 lets the category name be read below. The other branch makes the
               // subtitle the empty-string resource instead.
               if (hasCategory) {
                  dirty = dirty | 16384L | 65536L;
               } else {
                  dirty = dirty | 8192L | 32768L;
               }
            }

            Resources resources;
            int labelId;
            if (hasCategory) {
               resources = this.f.getResources();
               labelId = R.string.tokenFieldFolder;
            } else {
               resources = this.f.getResources();
               labelId = R.string.tokenFieldAddTokenToFolder;
            }

            categoryLabel = resources.getString(labelId);
         } else {
            category = null;
            categoryLabel = null;
         }

         if ((dirty & 6208L) != 0L) {
            if (viewModel != null) {
               keyError = viewModel.keyError;
            } else {
               keyError = null;
            }

            this.z(6, keyError);
            if (keyError != null) {
               keyError.d();
            }
         } else {
            keyError = null;
         }

         if ((dirty & 6272L) != 0L) {
            if (viewModel != null) {
               issuerError = viewModel.issuerError;
            } else {
               issuerError = null;
            }

            this.z(7, issuerError);
            if (issuerError != null) {
               issuerError.d();
            }
         } else {
            issuerError = null;
         }

         if ((dirty & 6656L) != 0L) {
            if (viewModel != null) {
               nameError = viewModel.nameError;
            } else {
               nameError = null;
            }

            this.z(9, nameError);
            if (nameError != null) {
               nameError.d();
            }
         } else {
            nameError = null;
         }
      } else {
         nameError = null;
         accountErrorValue = null;
         category = null;
         categoryLabel = null;
         keyError = null;
         issuerError = null;
      }

      // The name is read only when bit 65536 was set in this pass. Otherwise it starts as null.
      String categoryName = (dirty & 65536L) != 0L && category != null ? category.getName() : null;
      long categoryDirty = dirty & 6152L;
      // A dirty but absent category gives the empty-string subtitle. When the category is not
      // dirty the name stays null, and the row is not touched below.
      if (categoryDirty != 0L) {
         if (!hasCategory) {
            emptyCategoryName = this.f.getResources().getString(R.string.emptyString);
            categoryName = emptyCategoryName;
         }
      } else {
         categoryName = emptyCategoryName;
      }

      if ((dirty & 6208L) != 0L) {
         this.firstOption.setText(keyError);
      }

      if ((dirty & 6656L) != 0L) {
         this.secondOption.setText(nameError);
      }

      if ((dirty & 6272L) != 0L) {
         this.thirdOption.setText(issuerError);
      }

      // Bit 4096 is set only by s(). The algorithm and OTP-length labels are written on the
      // initial pass, not on view-model changes.
      if ((dirty & 4096L) != 0L) {
         this.firstRow.setText(this.f.getResources().getString(R.string.tokenFieldAlgorithm));
         this.thirdRow.setText(this.f.getResources().getString(R.string.tokenFieldOTPLength));
      }

      if (categoryDirty != 0L) {
         this.secondRow.setText(categoryLabel);
         this.secondRow.setSubtitle(categoryName);
      }

      // The third row's subtitle follows the account-error value. It becomes null when the view
      // model or that value is null.
      if ((dirty & 6146L) != 0L) {
         this.thirdRow.setSubtitle(accountErrorValue);
      }

      // All included bindings get p() on every pass, whatever bits were set.
      this.secondOption.p();
      this.thirdOption.p();
      this.firstOption.p();
      this.thirdRow.p();
      this.secondRow.p();
      this.firstRow.p();
   }

   @Override
   public final boolean r() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.secondOption.r() ? true : (this.thirdOption.r() ? true : (this.firstOption.r() ? true : (this.thirdRow.r() ? true : (this.secondRow.r() ? true : this.firstRow.r()))));
   }

   @Override
   public final void s() {
      synchronized(this) {
         this.dirtyFlags = 4096L;
      }

      this.secondOption.s();
      this.thirdOption.s();
      this.firstOption.s();
      this.thirdRow.s();
      this.secondRow.s();
      this.firstRow.s();
      this.x();
   }

   @Override
   public final boolean v(int localFieldId, int fieldId, Object object) {
      boolean changed;
      switch(localFieldId) {
      case 0:
         changed = this.onChangeFirstRow((TextRowBinding)object, fieldId);
         break;
      case 1:
         changed = this.onChangeViewModelAccountError((f0_2)object, fieldId);
         break;
      case 2:
         changed = this.onChangeThirdRow((TextRowBinding)object, fieldId);
         break;
      case 3:
         changed = this.onChangeViewModelCategoryLiveData((f0_2)object, fieldId);
         break;
      case 4:
         changed = this.onChangeSecondRow((TextRowBinding)object, fieldId);
         break;
      case 5:
         changed = this.onChangeFirstOption((InputFieldBaseBinding)object, fieldId);
         break;
      case 6:
         changed = this.onChangeViewModelKeyError((f0_2)object, fieldId);
         break;
      case 7:
         changed = this.onChangeViewModelIssuerError((f0_2)object, fieldId);
         break;
      case 8:
         changed = this.onChangeSecondOption((InputFieldBaseBinding)object, fieldId);
         break;
      case 9:
         changed = this.onChangeViewModelNameError((f0_2)object, fieldId);
         break;
      case 10:
         changed = this.onChangeThirdOption((InputFieldBaseBinding)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public final void y(w_2 lifecycleOwner) {
      super.y(lifecycleOwner);
      this.secondOption.y(lifecycleOwner);
      this.thirdOption.y(lifecycleOwner);
      this.firstOption.y(lifecycleOwner);
      this.thirdRow.y(lifecycleOwner);
      this.secondRow.y(lifecycleOwner);
      this.firstRow.y(lifecycleOwner);
   }

   @Override
   public final void setViewModel(EditTokenViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2048L;
      }

      this.i(5);
      this.x();
   }
}
