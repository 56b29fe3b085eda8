/*
 * Binds the roll-room creation layout both ways to a CreateRollRoomViewModel and routes its two
 * clicks to the activity's ProxyClick. Setters and observable-field callbacks mark work by setting
 * bits in flagBits0 and requesting a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected StringObservableField values, re-registers them in observer slots 0
 * to 4 and writes them into the views. Text watchers, attached once on a full pass, call the
 * inverse listeners, which copy each view's text back into the matching field. Clicks arrive
 * through two CouponFragmentCallback objects and end in _internalCallbackOnClick.
 */
package com.pelnetor.reward.roll.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnetor.reward.base.observer.StringObservableField;
import com.pelnetor.reward.roll.R;
import com.pelnetor.reward.roll.vm.CreateRollRoomViewModel;

import callback.CouponFragmentCallback;

/**
 * Implements CouponFragmentCallback.Listener so the two click callbacks built in the constructor
 * can call back into _internalCallbackOnClick with their source id.
 */
public class ActivityCreateRollRoomBindingImpl extends ActivityCreateRollRoomBinding implements CouponFragmentCallback.Listener {
	/**
	 * Gives the ids of the tips view and the reward list fixed slots 7 and 8 of the nine-slot
	 * bindings array, so mapBindings can find these unbound views by id.
	 */
	@Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
  @NonNull
   public final EditText activityInfoEdit;
  @NonNull
   public final TextView createButton;
  @NonNull
   public final EditText joinRoomPwdEdit;
  @NonNull
   public final EditText roomNameEdit;
  @NonNull
   public final TextView userNickText;
  @Nullable
   public final android.view.View.OnClickListener createClickListener;
  @Nullable
   public final android.view.View.OnClickListener selectTimeClickListener;

  static {
    viewIdMap.put(R.id.cl_tips_info, 7);
    viewIdMap.put(R.id.rv_reward, 8);
  }

  // Inverse Binding Event Handlers
  public InverseBindingListener userNickListener = new InverseBindingListener() {
        // Runs when userNickText's text changes through its watcher. It stores the current text in
        // viewModel.userNick; if the view model or that field is null, the edit is not recorded
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.userNick.get()
            //         is viewModel.userNick.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(userNickText);
            // viewModel.userNick
            StringObservableField userNick = null;
            // viewModel
            CreateRollRoomViewModel viewModel = ActivityCreateRollRoomBindingImpl.this.viewModel;
            // viewModel.userNick != null
            boolean viewModelUserNickJavaLangObjectNull = false;

            if (viewModel != null) {
                // viewModel.userNick
                userNick = viewModel.getUserNick();

                viewModelUserNickJavaLangObjectNull = ((userNick) != (null));
                if (viewModelUserNickJavaLangObjectNull) {
                    userNick.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  public InverseBindingListener roomNameListener = new InverseBindingListener() {
        // Same round trip for roomNameEdit into viewModel.roomName. The text is read before the
        // null checks, so it is fetched even when nothing receives it.
        @Override
        public void onChange() {
            // Inverse of viewModel.roomName.get()
            //         is viewModel.roomName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(roomNameEdit);
            // viewModel.roomName
            StringObservableField roomName = null;
            // viewModel
            CreateRollRoomViewModel viewModel = ActivityCreateRollRoomBindingImpl.this.viewModel;
            // viewModel.roomName != null
            boolean viewModelRoomNameJavaLangObjectNull = false;

            if (viewModel != null) {
                // viewModel.roomName
                roomName = viewModel.getRoomName();

                viewModelRoomNameJavaLangObjectNull = ((roomName) != (null));
                if (viewModelRoomNameJavaLangObjectNull) {
                    roomName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  public InverseBindingListener joinRoomPwdListener = new InverseBindingListener() {
        // Copies joinRoomPwdEdit's text into viewModel.joinRoomPwd. One boolean serves first as
        // the view-model check and then as the field check.
        @Override
        public void onChange() {
            // Inverse of viewModel.joinRoomPwd.get()
            //         is viewModel.joinRoomPwd.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(joinRoomPwdEdit);
            // viewModel
            CreateRollRoomViewModel viewModel = ActivityCreateRollRoomBindingImpl.this.viewModel;
            // viewModel.joinRoomPwd
            StringObservableField joinRoomPwd = null;
            // viewModel.joinRoomPwd != null
            boolean viewModelJoinRoomPwdJavaLangObjectNull = false;

            // viewModel != null
            viewModelJoinRoomPwdJavaLangObjectNull = viewModel != null;
            if (viewModelJoinRoomPwdJavaLangObjectNull) {
                joinRoomPwd = viewModel.getJoinRoomPwd();

                viewModelJoinRoomPwdJavaLangObjectNull = ((joinRoomPwd) != (null));
                if (viewModelJoinRoomPwdJavaLangObjectNull) {
                    joinRoomPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  public InverseBindingListener activityInfoListener = new InverseBindingListener() {
        // Copies activityInfoEdit's text into viewModel.activityInfo, but only when both the view
        // model and the field exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.activityInfo.get()
            //         is viewModel.activityInfo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(activityInfoEdit);
            // viewModel.activityInfo != null
            boolean viewModelActivityInfoJavaLangObjectNull = false;
            // viewModel
            CreateRollRoomViewModel viewModel = ActivityCreateRollRoomBindingImpl.this.viewModel;
            // viewModel.activityInfo
            StringObservableField activityInfo = null;

            // viewModel != null
            viewModelActivityInfoJavaLangObjectNull = viewModel != null;
            if (viewModelActivityInfoJavaLangObjectNull) {
                activityInfo = viewModel.getActivityInfo();

                viewModelActivityInfoJavaLangObjectNull = ((activityInfo) != (null));
                if (viewModelActivityInfoJavaLangObjectNull) {
                    activityInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  public InverseBindingListener openLuckTimeListener = new InverseBindingListener() {
        // luckTimeText is a plain TextView that is also clickable. Its watcher still feeds any
        // text change back into viewModel.openLuckTime under the same null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.openLuckTime.get()
            //         is viewModel.openLuckTime.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(luckTimeText);
            // viewModel.openLuckTime != null
            boolean viewModelOpenLuckTimeJavaLangObjectNull = false;
            // viewModel.openLuckTime
            StringObservableField openLuckTime = null;
            // viewModel
            CreateRollRoomViewModel viewModel = ActivityCreateRollRoomBindingImpl.this.viewModel;

            // viewModel != null
            viewModelOpenLuckTimeJavaLangObjectNull = viewModel != null;
            if (viewModelOpenLuckTimeJavaLangObjectNull) {
                openLuckTime = viewModel.getOpenLuckTime();

                viewModelOpenLuckTimeJavaLangObjectNull = ((openLuckTime) != (null));
                if (viewModelOpenLuckTimeJavaLangObjectNull) {
                    openLuckTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
  /**
   * Collects the nine view slots from the inflated root with mapBindings and hands the array to
   * the private constructor.
   */
  public ActivityCreateRollRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
  }
  private ActivityCreateRollRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root LinearLayout, slots 1 to 6 are the bound views and slots 7 and 8 come
    // from viewIdMap. The count 5 is the number of observable fields this binding can watch,
    // matching registration slots 0 to 4 in executeBindings.
    super(bindingComponent, root, 5
        , (com.pelnetor.reward.framework.widget.MarqueeTextView) bindings[7]
        , (com.pelnetor.reward.framework.widget.MaxHeightRecyclerView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    LinearLayout _boundView = (LinearLayout) bindings[0];
    // Each bound view's tag is cleared once mapBindings has used it to fill its slot. setRootTag
    // then links the root view to this binding.
    _boundView.setTag(null);
    this.activityInfoEdit = (EditText) bindings[5];
    this.activityInfoEdit.setTag(null);
    this.createButton = (TextView) bindings[6];
    this.createButton.setTag(null);
    this.joinRoomPwdEdit = (EditText) bindings[3];
    this.joinRoomPwdEdit.setTag(null);
    this.roomNameEdit = (EditText) bindings[2];
    this.roomNameEdit.setTag(null);
    this.userNickText = (TextView) bindings[1];
    this.userNickText.setTag(null);
    this.luckTimeText.setTag(null);
    setRootTag(root);
    // Both callbacks are built once here and attached only on a full pass (bit 0x80). A later
    // proxyClick change needs no new callback because the click handler reads this.proxyClick at
    // click time.
    this.createClickListener = new CouponFragmentCallback(this, 2);
    this.selectTimeClickListener = new CouponFragmentCallback(this, 1);
    // Leaves a full pass pending, so the first executeBindings runs every block, including the one
    // that attaches listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Overwrites flagBits0, which starts at -1 (all bits set), with bit 0x80 alone. Every
            // mask in executeBindings contains 0x80, so this single bit re-reads all five fields,
            // rewrites all texts and re-attaches the listeners.
            flagBits0 = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whatever set it, means executeBindings still has work to do.
      if (flagBits0 != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the proxyClick variable and id 2 the viewModel variable, the same ids the setters
    // pass to notifyPropertyChanged. Any other id returns false and changes nothing.
    if (1 == variableId) {
      setProxyClick((com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity.ProxyClick) variable);
    }
    else if (2 == variableId) {
      setViewModel((com.pelnetor.reward.roll.vm.CreateRollRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setProxyClick(@Nullable com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity.ProxyClick ProxyClick) {
    this.proxyClick = ProxyClick;
    synchronized(this) {
      // Bit 0x20 appears in no mask of executeBindings, because the click handler reads proxyClick
      // when a click happens. The bit only keeps hasPendingBindings true until the next pass
      // clears it.
      flagBits0 |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.pelnetor.reward.roll.vm.CreateRollRoomViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is in every field mask, so a new view model, or null, makes the next pass re-read
      // all five fields, move the observer registrations to the new objects and rewrite every
      // text. With a null view model all five values stay null before being written.
      flagBits0 |= 0x40L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 activityInfo, 1 userNick, 2
    // openLuckTime, 3 joinRoomPwd, 4 roomName. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelActivityInfo((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
      case 1 :
        return onChangeViewModelUserNick((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
      case 2 :
        return onChangeViewModelOpenLuckTime((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
      case 3 :
        return onChangeViewModelJoinRoomPwd((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
      case 4 :
        return onChangeViewModelRoomName((com.pelnetor.reward.base.observer.StringObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelActivityInfo(StringObservableField ViewModelActivityInfo, int fieldId) {
    // Only fieldId 0 counts as a change of the field's value; any other property id returns false
    // and marks nothing. Bit 0x1 limits the next pass to re-reading activityInfo and refreshing
    // activityInfoEdit.
    if (fieldId == 0) {
      synchronized(this) {
        flagBits0 |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserNick(StringObservableField ViewModelUserNick, int fieldId) {
    // Bit 0x2 limits the next pass to re-reading userNick and refreshing userNickText.
    if (fieldId == 0) {
      synchronized(this) {
        flagBits0 |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOpenLuckTime(StringObservableField ViewModelOpenLuckTime, int fieldId) {
    // Bit 0x4 limits the next pass to openLuckTime and luckTimeText.
    if (fieldId == 0) {
      synchronized(this) {
        flagBits0 |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelJoinRoomPwd(StringObservableField ViewModelJoinRoomPwd, int fieldId) {
    // Bit 0x8 limits the next pass to joinRoomPwd and joinRoomPwdEdit.
    if (fieldId == 0) {
      synchronized(this) {
        flagBits0 |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRoomName(StringObservableField ViewModelRoomName, int fieldId) {
    // Bit 0x10 limits the next pass to roomName and roomNameEdit.
    if (fieldId == 0) {
      synchronized(this) {
        flagBits0 |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock. A change that arrives while views are being
      // written sets fresh bits and is handled by another pass instead of being lost.
      dirtyFlags = flagBits0;
      flagBits0 = 0;
    }
    // observable values
    java.lang.String viewModelActivityInfoGet = null;
    java.lang.String viewModelUserNickGet = null;
    java.lang.String viewModelOpenLuckTimeGet = null;
    java.lang.String viewModelJoinRoomPwdGet = null;
    java.lang.String viewModelRoomNameGet = null;
    // field/local variables
    com.pelnetor.reward.roll.vm.CreateRollRoomViewModel viewModel = this.viewModel;
    com.pelnetor.reward.base.observer.StringObservableField viewModelActivityInfo = null;
    com.pelnetor.reward.base.observer.StringObservableField viewModelUserNick = null;
    com.pelnetor.reward.base.observer.StringObservableField viewModelOpenLuckTime = null;
    com.pelnetor.reward.base.observer.StringObservableField viewModelJoinRoomPwd = null;
    com.pelnetor.reward.base.observer.StringObservableField viewModelRoomName = null;

    // 0xdf is the union of every read mask. Worked example: after userNick changes, dirtyFlags is
    // 0x02. Then 0x02 & 0xdf is nonzero, but only the 0xc2 block reads, and only userNickText is
    // rewritten below, because each setText block uses the same mask as its read.
    if ((dirtyFlags & 0xdfL) != 0) {
        if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                // read viewModel.activityInfo
                viewModelActivityInfo = viewModel.getActivityInfo();
                }
                // Registering slot 0 to the field just fetched is what sends its later changes to
                // onFieldChange with localFieldId 0, which then sets bit 0x1.
                updateRegistration(0, viewModelActivityInfo);

                if (viewModelActivityInfo != null) {
                // read viewModel.activityInfo.get()
                viewModelActivityInfoGet = viewModelActivityInfo.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                // read viewModel.userNick
                viewModelUserNick = viewModel.getUserNick();
                }
                updateRegistration(1, viewModelUserNick);

                if (viewModelUserNick != null) {
                // read viewModel.userNick.get()
                viewModelUserNickGet = viewModelUserNick.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                // read viewModel.openLuckTime
                viewModelOpenLuckTime = viewModel.getOpenLuckTime();
                }
                // Slot 2 tracks openLuckTime; its bit 0x4, together with 0x40 and 0x80, drives
                // luckTimeText further down.
                updateRegistration(2, viewModelOpenLuckTime);

                if (viewModelOpenLuckTime != null) {
                // read viewModel.openLuckTime.get()
                viewModelOpenLuckTimeGet = viewModelOpenLuckTime.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                // read viewModel.joinRoomPwd
                viewModelJoinRoomPwd = viewModel.getJoinRoomPwd();
                }
                updateRegistration(3, viewModelJoinRoomPwd);

                if (viewModelJoinRoomPwd != null) {
                // read viewModel.joinRoomPwd.get()
                viewModelJoinRoomPwdGet = viewModelJoinRoomPwd.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                // read viewModel.roomName
                viewModelRoomName = viewModel.getRoomName();
                }
                updateRegistration(4, viewModelRoomName);

                if (viewModelRoomName != null) {
                // read viewModel.roomName.get()
                viewModelRoomNameGet = viewModelRoomName.get();
                }
        }
    }
    if ((dirtyFlags & 0xc2L) != 0) {
      TextViewBindingAdapter.setText(this.userNickText, viewModelUserNickGet);
    }
    // Runs only on a full pass. It attaches the create and time-selection click callbacks and one
    // text watcher for each of the five fields; each watcher calls its inverse listener, so text
    // changes reach the view model.
    if ((dirtyFlags & 0x80L) != 0) {
      this.createButton.setOnClickListener(createClickListener);
      TextViewBindingAdapter.setTextWatcher(this.activityInfoEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, activityInfoListener);
      TextViewBindingAdapter.setTextWatcher(this.joinRoomPwdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, joinRoomPwdListener);
      TextViewBindingAdapter.setTextWatcher(this.roomNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, roomNameListener);
      TextViewBindingAdapter.setTextWatcher(this.userNickText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, userNickListener);
      this.luckTimeText.setOnClickListener(selectTimeClickListener);
      TextViewBindingAdapter.setTextWatcher(this.luckTimeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, openLuckTimeListener);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
      TextViewBindingAdapter.setText(this.roomNameEdit, viewModelRoomNameGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.joinRoomPwdEdit, viewModelJoinRoomPwdGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      TextViewBindingAdapter.setText(this.activityInfoEdit, viewModelActivityInfoGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      TextViewBindingAdapter.setText(this.luckTimeText, viewModelOpenLuckTimeGet);
    }
  }
  // sourceId 1: open-time selection, sourceId 2: create button
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // proxyClick != null
    boolean proxyClickJavaLangObjectNull = false;
    // proxyClick
    com.pelnetor.reward.roll.ui.activity.CreateRollRoomActivity.ProxyClick proxyClick = this.proxyClick;

    // A null proxyClick, or a source id other than 1 or 2, makes the click do nothing.
    switch(sourceId) {
      case 1: {
        // proxyClick != null
        proxyClickJavaLangObjectNull = ((proxyClick) != (null));
        if (proxyClickJavaLangObjectNull) {
          proxyClick.onSelectTime();
        }
        break;
      }
      case 2: {
        // proxyClick != null
        proxyClickJavaLangObjectNull = ((proxyClick) != (null));
        if (proxyClickJavaLangObjectNull) {
          proxyClick.onCreate();
        }
        break;
      }
    }
  }
  // dirty flag
   public long flagBits0 = -1L;
  /* flag mapping
       flag 0 (0x1L): viewModel.activityInfo
       flag 1 (0x2L): viewModel.userNick
       flag 2 (0x4L): viewModel.openLuckTime
       flag 3 (0x8L): viewModel.joinRoomPwd
       flag 4 (0x10L): viewModel.roomName
       flag 5 (0x20L): proxyClick
       flag 6 (0x40L): viewModel
       flag 7 (0x80L): null
    flag mapping end*/
}
