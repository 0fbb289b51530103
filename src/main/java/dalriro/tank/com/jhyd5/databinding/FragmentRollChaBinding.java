/*
 * Gives typed access to the fragment_roll_cha layout, whose outermost view is a ConstraintLayout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds the
 * text_notifications child and stores it, together with the root, in a holder whose fields cannot
 * change. Callers that already hold an inflated view can call bind directly and skip inflate.
 */
package dalriro.tank.com.jhyd5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dalriro.tank.com.jhyd5.R;

/**
 * ViewBinding对应的布局文件的实体类
 * 这个类，是根据fragment_roll_cha这个xml布局文件，
 * 自动生成的一个类，在这个类中，提供了对fragment_roll_cha这个布局文件的所有控件实例的初始化工作。
 */
public final class FragmentRollChaBinding implements ViewBinding {
  /**
   * Holds the exact view that was passed to bind, cast to ConstraintLayout, so bind throws
   * ClassCastException if the layout's outermost view is some other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textNotifications;

  private FragmentRollChaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textNotifications) {
    this.rootView = rootView;
    this.textNotifications = textNotifications;
  }

  //根据ViewBinding规范，必须重写abstract方法getRoot，
  // 返回fragment_roll_cha最外层布局的实例，即ConstraintLayout实例。
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRollChaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent layout params and leaves it detached; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRollChaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent;
    // bind needs that root. Attaching is done by hand below. As a result, passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_roll_cha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRollChaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found.
      id = R.id.text_notifications;
      TextView textNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNotifications == null) {
        break missingId;
      }

      //调用FragmentRollChaBinding的唯一的private构造函数
      //对FragmentRollChaBinding进行构造；
      //返回fragment_roll_cha.xml布局实例的所有控件实例；
      return new FragmentRollChaBinding((ConstraintLayout) rootView, textNotifications);
    }
    // getResourceName turns the numeric ID into a readable name, such as
    // package:id/text_notifications, so the error message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
