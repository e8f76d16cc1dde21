/*
 * Binds the token edit form to an EditTokenViewModel. The constructor maps 18 view slots, attaches
 * three included input fields and three included selectable rows as children, and invalidateAll
 * schedules the first pass. Each observed source has its own dirty bit: the rows and inputs report
 * through onFieldChange, and the view model's four error LiveData and its category LiveData are
 * registered inside executeBindings under local field ids 1, 3, 6, 7 and 9. executeBindings
 * snapshots the bits, reads only the LiveData whose bits are set, writes row labels, subtitles and
 * input texts, then rebinds all six children.
 */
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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrodor.android.R;
import com.pelrodor.android.R;
import com.pelrodor.android.repositories.categories.CategoryData;
import com.pelrodor.android.ui.token.edit.edit.EditTokenViewModel;

public final class TokenEditBinding2 extends TokenEditBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEWS;
   /**
    * Bits 1 to 1024 match local field ids 0 to 10 in onFieldChange order. 2048 means a new view
    * model and 4096 means full invalidation. 8192 to 65536 are set only inside executeBindings to
    * record the category branch.
    */
   public long dirtyFlags;

   static {
      // Slot 1 hosts three selectable-value rows in slots 8, 9 and 10. Slots 2, 3 and 4 each host
      // one smart input layout, placed in slots 5, 6 and 7.
      INCLUDES = new ViewDataBinding.IncludedLayouts(18);
      INCLUDES.setIncludes(1, new String[] {"layout_button_next_screen_selectable_value", "layout_button_next_screen_selectable_value", "layout_button_next_screen_selectable_value"}, new int[] {8, 9, 10}, new int[] {R.layout.layout_button_next_screen_selectable_value, R.layout.layout_button_next_screen_selectable_value, R.layout.layout_button_next_screen_selectable_value});
      INCLUDES.setIncludes(2, new String[] {"layout_input_smart"}, new int[] {5}, new int[] {R.layout.layout_input_smart});
      INCLUDES.setIncludes(3, new String[] {"layout_input_smart"}, new int[] {6}, new int[] {R.layout.layout_input_smart});
      INCLUDES.setIncludes(4, new String[] {"layout_input_smart"}, new int[] {7}, new int[] {R.layout.layout_input_smart});
      VIEWS = new SparseIntArray();
      // Views without binding expressions are placed by id into slots 11 to 17.
      VIEWS.put(R.id.btnCancel, 11);
      VIEWS.put(R.id.btnDone, 12);
      VIEWS.put(R.id.scrollViewEditTokenContent, 13);
      VIEWS.put(R.id.rvSelectEmoji, 14);
      VIEWS.put(R.id.viewDivider, 15);
      VIEWS.put(R.id.tvLoginError, 16);
      VIEWS.put(R.id.btnDeleteToken, 17);
   }

   public TokenEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS));
   }

   private TokenEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatTextView)bindings[11], (AppCompatTextView)bindings[17], (AppCompatTextView)bindings[12], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[1], (FrameLayout)bindings[4], (FrameLayout)bindings[2], (FrameLayout)bindings[3], (InputFieldBaseBinding)bindings[7], (InputFieldBaseBinding)bindings[5], (InputFieldBaseBinding)bindings[6], (RecyclerView)bindings[14], (TextRowBinding)bindings[10], (TextRowBinding)bindings[9], (TextRowBinding)bindings[8], (AppCompatTextView)bindings[16]);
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
      // All bits are set at first; invalidateAll then narrows this to 4096, which every mask in
      // executeBindings includes.
      this.dirtyFlags = -1L;
      // Clears the layout tags on the bound containers once mapBindings has used them to find the
      // views.
      this.nameLayout.setTag((Object)null);
      this.detailsLayout.setTag((Object)null);
      this.firstFrame.setTag((Object)null);
      this.secondFrame.setTag((Object)null);
      this.thirdFrame.setTag((Object)null);
      // Each included binding found by mapBindings is attached as a child so its rebinds and
      // lifecycle follow this binding.
      if (this.firstOption != null) {
         setContainedBinding(this.firstOption);
      }

      if (this.secondOption != null) {
         setContainedBinding(this.secondOption);
      }

      if (this.thirdOption != null) {
         setContainedBinding(this.thirdOption);
      }

      if (this.firstRow != null) {
         setContainedBinding(this.firstRow);
      }

      if (this.secondRow != null) {
         setContainedBinding(this.secondRow);
      }

      if (this.thirdRow != null) {
         setContainedBinding(this.thirdRow);
      }

      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Each onChange helper handles one local field id. Field id 0 sets that source's bit and
    * reports true; any other field id leaves the bits alone and reports false.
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

   private boolean onChangeViewModelAccountError(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelCategoryLiveData(MutableLiveData<CategoryData> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelIssuerError(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 128L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelKeyError(MutableLiveData<String> liveData, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelNameError(MutableLiveData<String> liveData, int fieldId) {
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
   public final void executeBindings() {
      long dirty;
      // Snapshot and clear under the lock, so bits set by observers during the pass are kept for
      // the next one.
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
      MutableLiveData<String> keyError;
      MutableLiveData<String> issuerError;
      MutableLiveData<String> nameError;
      // 6858 is 4096 + 2048 + 512 + 128 + 64 + 8 + 2: a full invalidation, a new view model, or
      // any of the five view-model LiveData bits. Child-only changes such as bit 1 skip all reads.
      if ((dirty & 6858L) != 0L) {
         // 6146 is 4096 + 2048 + 2, so accountError is re-read only for a full pass, a new view
         // model, or its own change. The same pattern gives 6152 for the category, 6208 for
         // keyError, 6272 for issuerError and 6656 for nameError.
         if ((dirty & 6146L) != 0L) {
            LiveData accountError;
            if (viewModel != null) {
               accountError = viewModel.accountError;
            } else {
               accountError = null;
            }

            // Observes the current accountError under local field id 1, so its changes arrive as
            // onFieldChange case 1; with a null view model, null is passed here.
            this.updateLiveDataRegistration(1, accountError);
            if (accountError != null) {
               accountErrorValue = (String)accountError.getValue();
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

            this.updateLiveDataRegistration(3, categoryLiveData);
            if (categoryLiveData != null) {
               category = (CategoryData)categoryLiveData.getValue();
            } else {
               category = null;
            }

            // A null category counts as no category; this includes one coming from a null view
            // model or an unset LiveData value.
            if (category != null) {
               hasCategory = true;
            }

            // Extra bits remember which branch of the category condition applies.
            if (categoryDirty != 0L) {
               if (hasCategory) {
                  dirty = dirty | 16384L | 65536L;
               } else {
                  dirty = dirty | 8192L | 32768L;
               }
            }

            Resources resources;
            int labelId;
            // Example: with a category set, the row gets the tokenFieldFolder label and the
            // category's name as subtitle. With no category, it gets tokenFieldAddTokenToFolder
            // and the emptyString resource as subtitle.
            if (hasCategory) {
               resources = getRoot().getResources();
               labelId = R.string.tokenFieldFolder;
            } else {
               resources = getRoot().getResources();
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

            // Registered under local field id 6; the LiveData itself, not its value, is what
            // firstOption receives below.
            this.updateLiveDataRegistration(6, keyError);
            if (keyError != null) {
               keyError.getValue();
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

            this.updateLiveDataRegistration(7, issuerError);
            if (issuerError != null) {
               issuerError.getValue();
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

            this.updateLiveDataRegistration(9, nameError);
            if (nameError != null) {
               nameError.getValue();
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

      // Bit 65536 is set only when the category branch found a category, so the name is read only
      // in that case.
      String categoryName = (dirty & 65536L) != 0L && category != null ? category.getName() : null;
      long categoryDirty = dirty & 6152L;
      if (categoryDirty != 0L) {
         if (!hasCategory) {
            emptyCategoryName = getRoot().getResources().getString(R.string.emptyString);
            categoryName = emptyCategoryName;
         }
      } else {
         // Outside a category pass categoryName ends up null, but it is written to the row only
         // when categoryDirty is nonzero.
         categoryName = emptyCategoryName;
      }

      // Example: a keyError change sets bit 64, and 64 & 6208 is nonzero, so only firstOption is
      // updated while the nameError and issuerError blocks are skipped.
      if ((dirty & 6208L) != 0L) {
         this.firstOption.setText(keyError);
      }

      if ((dirty & 6656L) != 0L) {
         this.thirdOption.setText(nameError);
      }

      if ((dirty & 6272L) != 0L) {
         this.secondOption.setText(issuerError);
      }

      // Only a full invalidation rewrites the fixed algorithm and OTP length labels.
      if ((dirty & 4096L) != 0L) {
         this.firstRow.setText(getRoot().getResources().getString(R.string.tokenFieldAlgorithm));
         this.thirdRow.setText(getRoot().getResources().getString(R.string.tokenFieldOTPLength));
      }

      if (categoryDirty != 0L) {
         this.secondRow.setText(categoryLabel);
         this.secondRow.setSubtitle(categoryName);
      }

      // thirdRow receives the accountError value as its subtitle, alongside the fixed label set
      // above.
      if ((dirty & 6146L) != 0L) {
         this.thirdRow.setSubtitle(accountErrorValue);
      }

      // Children are rebound at the end whatever bits were set, so changes inside an include are
      // applied in this pass.
      executeBindingsOn(this.secondOption);
      executeBindingsOn(this.thirdOption);
      executeBindingsOn(this.firstOption);
      executeBindingsOn(this.thirdRow);
      executeBindingsOn(this.secondRow);
      executeBindingsOn(this.firstRow);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Checks this binding's own bits first, then the six children in the order they are rebound,
      // stopping at the first with pending work.
      return this.secondOption.hasPendingBindings() ? true : (this.thirdOption.hasPendingBindings() ? true : (this.firstOption.hasPendingBindings() ? true : (this.thirdRow.hasPendingBindings() ? true : (this.secondRow.hasPendingBindings() ? true : this.firstRow.hasPendingBindings()))));
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns 4096 rather than ORing, since a full pass reads every source and writes every
         // label; it does not set 2048.
         this.dirtyFlags = 4096L;
      }

      this.secondOption.invalidateAll();
      this.thirdOption.invalidateAll();
      this.firstOption.invalidateAll();
      this.thirdRow.invalidateAll();
      this.secondRow.invalidateAll();
      this.firstRow.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Dispatches on the local field id to the matching helper. Ids 1, 3, 6, 7 and 9 come from
      // the LiveData registrations in executeBindings, the other ids are cast to the included row
      // and input bindings, and unknown ids return false.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeFirstRow((TextRowBinding)object, fieldId);
         break;
      case 1:
         changed = this.onChangeViewModelAccountError((MutableLiveData)object, fieldId);
         break;
      case 2:
         changed = this.onChangeThirdRow((TextRowBinding)object, fieldId);
         break;
      case 3:
         changed = this.onChangeViewModelCategoryLiveData((MutableLiveData)object, fieldId);
         break;
      case 4:
         changed = this.onChangeSecondRow((TextRowBinding)object, fieldId);
         break;
      case 5:
         changed = this.onChangeFirstOption((InputFieldBaseBinding)object, fieldId);
         break;
      case 6:
         changed = this.onChangeViewModelKeyError((MutableLiveData)object, fieldId);
         break;
      case 7:
         changed = this.onChangeViewModelIssuerError((MutableLiveData)object, fieldId);
         break;
      case 8:
         changed = this.onChangeSecondOption((InputFieldBaseBinding)object, fieldId);
         break;
      case 9:
         changed = this.onChangeViewModelNameError((MutableLiveData)object, fieldId);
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
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.secondOption.setLifecycleOwner(lifecycleOwner);
      this.thirdOption.setLifecycleOwner(lifecycleOwner);
      this.firstOption.setLifecycleOwner(lifecycleOwner);
      this.thirdRow.setLifecycleOwner(lifecycleOwner);
      this.secondRow.setLifecycleOwner(lifecycleOwner);
      this.firstRow.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final void setViewModel(EditTokenViewModel viewModel) {
      // Stores the model and sets bit 2048 so the next pass re-reads and re-registers all five
      // LiveData. It then notifies observers of the property and schedules a pass.
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 2048L;
      }

      this.notifyPropertyChanged(5);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No variable ids are accepted here; the view model arrives through setViewModel instead.
      return false;
   }
}
