/*
 * Binds the contact information screen, whose root is a ScrollView holding an image, a progress
 * bar, six text fields for the centre's details and ten opening-time text fields in five
 * Left/Right pairs. inflate creates the tree and hands its root to bind. bind looks up all
 * eighteen children in field order and returns an instance only when every one is found; otherwise
 * it throws, naming the first absent id. The instance keeps the references and nothing else.
 */
package hk.com.solderia.iparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hk.com.solderia.iparent.R;

public final class FragmentContactInfomationBinding implements ViewBinding {
  /**
   * The root is a ScrollView, not a ConstraintLayout as in the schedule layouts, so getRoot
   * returns ScrollView and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgShopFront;

  /**
   * This field is found under the platform id android.R.id.progress rather than an app id, so the
   * layout must give the bar that framework id.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtCenterAddress;

  @NonNull
  public final TextView txtCenterEmail;

  @NonNull
  public final TextView txtCenterName;

  @NonNull
  public final TextView txtCenterOther;

  @NonNull
  public final TextView txtCenterTel;

  @NonNull
  public final TextView txtCenterWebsite;

  /**
   * The opening-time fields come in Left and Right pairs for rows numbered 1 through 5. Each of
   * the ten is a separate required view, so dropping any one row from the layout breaks bind for
   * the whole screen.
   */
  @NonNull
  public final TextView txtOpenTimeLine1Left;

  @NonNull
  public final TextView txtOpenTimeLine1Right;

  @NonNull
  public final TextView txtOpenTimeLine2Left;

  @NonNull
  public final TextView txtOpenTimeLine2Right;

  @NonNull
  public final TextView txtOpenTimeLine3Left;

  @NonNull
  public final TextView txtOpenTimeLine3Right;

  @NonNull
  public final TextView txtOpenTimeLine4Left;

  @NonNull
  public final TextView txtOpenTimeLine4Right;

  @NonNull
  public final TextView txtOpenTimeLine5Left;

  @NonNull
  public final TextView txtOpenTimeLine5Right;

  /**
   * The constructor is private and only reached from bind after all eighteen views have been
   * found, so every field is non-null for the life of the instance.
   */
  private FragmentContactInfomationBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imgShopFront, @NonNull ProgressBar progress,
      @NonNull TextView txtCenterAddress, @NonNull TextView txtCenterEmail,
      @NonNull TextView txtCenterName, @NonNull TextView txtCenterOther,
      @NonNull TextView txtCenterTel, @NonNull TextView txtCenterWebsite,
      @NonNull TextView txtOpenTimeLine1Left, @NonNull TextView txtOpenTimeLine1Right,
      @NonNull TextView txtOpenTimeLine2Left, @NonNull TextView txtOpenTimeLine2Right,
      @NonNull TextView txtOpenTimeLine3Left, @NonNull TextView txtOpenTimeLine3Right,
      @NonNull TextView txtOpenTimeLine4Left, @NonNull TextView txtOpenTimeLine4Right,
      @NonNull TextView txtOpenTimeLine5Left, @NonNull TextView txtOpenTimeLine5Right) {
    this.rootView = rootView;
    this.imgShopFront = imgShopFront;
    this.progress = progress;
    this.txtCenterAddress = txtCenterAddress;
    this.txtCenterEmail = txtCenterEmail;
    this.txtCenterName = txtCenterName;
    this.txtCenterOther = txtCenterOther;
    this.txtCenterTel = txtCenterTel;
    this.txtCenterWebsite = txtCenterWebsite;
    this.txtOpenTimeLine1Left = txtOpenTimeLine1Left;
    this.txtOpenTimeLine1Right = txtOpenTimeLine1Right;
    this.txtOpenTimeLine2Left = txtOpenTimeLine2Left;
    this.txtOpenTimeLine2Right = txtOpenTimeLine2Right;
    this.txtOpenTimeLine3Left = txtOpenTimeLine3Left;
    this.txtOpenTimeLine3Right = txtOpenTimeLine3Right;
    this.txtOpenTimeLine4Left = txtOpenTimeLine4Left;
    this.txtOpenTimeLine4Right = txtOpenTimeLine4Right;
    this.txtOpenTimeLine5Left = txtOpenTimeLine5Left;
    this.txtOpenTimeLine5Right = txtOpenTimeLine5Right;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached, so the root gets default layout
    // parameters when it is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView root itself, which bind and
    // getRoot depend on.
    View root = inflater.inflate(R.layout.fragment_contact_infomation, parent, false);
    if (attachToParent) {
      // Attachment happens here instead of inside the inflater, so a true attachToParent needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInfomationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit for every failed lookup. Each check breaks out with id set
    // to the view just searched for, and the shared code after the block turns that id into a
    // message.
    missingId: {
      id = R.id.img_shop_front;
      ImageView imgShopFront = ViewBindings.findChildViewById(rootView, id);
      if (imgShopFront == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the platform R class, so if it is missing
      // getResourceName yields a name in the android package, such as android:id/progress.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_center_address;
      TextView txtCenterAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterAddress == null) {
        break missingId;
      }

      id = R.id.txt_center_email;
      TextView txtCenterEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterEmail == null) {
        break missingId;
      }

      id = R.id.txt_center_name;
      TextView txtCenterName = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterName == null) {
        break missingId;
      }

      id = R.id.txt_center_other;
      TextView txtCenterOther = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterOther == null) {
        break missingId;
      }

      id = R.id.txt_center_tel;
      TextView txtCenterTel = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterTel == null) {
        break missingId;
      }

      id = R.id.txt_center_website;
      TextView txtCenterWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtCenterWebsite == null) {
        break missingId;
      }

      // Worked case: if the layout lacks only txt_open_time_line1_left, the eight earlier lookups
      // succeed and id becomes R.id.txt_open_time_line1_left. The check then breaks out, and the
      // exception reads Missing required view with ID: followed by the resource name ending in
      // id/txt_open_time_line1_left.
      id = R.id.txt_open_time_line1_left;
      TextView txtOpenTimeLine1Left = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTimeLine1Left == null) {
        break missingId;
      }

      id = R.id.txt_open_time_line1_right;
      TextView txtOpenTimeLine1Right = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTimeLine1Right == null) {
        break missingId;
      }

      id = R.id.txt_open_time_line2_left;
      TextView txtOpenTimeLine2Left = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTimeLine2Left == null) {
        break missingId;
      }

      id = R.id.txt_open_time_line2_right;
      TextView txtOpenTimeLine2Right = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTimeLine2Right == null) {
        break missingId;
      }

      id = R.id.txt_open_time_line3_left;
      TextView txtOpenTimeLine3Left = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTimeLine3Left == null) {
        break missingId;
      }

      id = R.id.txt_open_time_line3_right;
      TextView txtOpenTimeLine3Right = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTimeLine3Right == null) {
        break missingId;
      }

      id = R.id.txt_open_time_line4_left;
      TextView txtOpenTimeLine4Left = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTimeLine4Left == null) {
        break missingId;
      }

      id = R.id.txt_open_time_line4_right;
      TextView txtOpenTimeLine4Right = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTimeLine4Right == null) {
        break missingId;
      }

      id = R.id.txt_open_time_line5_left;
      TextView txtOpenTimeLine5Left = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTimeLine5Left == null) {
        break missingId;
      }

      id = R.id.txt_open_time_line5_right;
      TextView txtOpenTimeLine5Right = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTimeLine5Right == null) {
        break missingId;
      }

      // The root is cast to ScrollView; an inflated root of another type passes all lookups and
      // then throws ClassCastException here.
      return new FragmentContactInfomationBinding((ScrollView) rootView, imgShopFront, progress,
          txtCenterAddress, txtCenterEmail, txtCenterName, txtCenterOther, txtCenterTel,
          txtCenterWebsite, txtOpenTimeLine1Left, txtOpenTimeLine1Right, txtOpenTimeLine2Left,
          txtOpenTimeLine2Right, txtOpenTimeLine3Left, txtOpenTimeLine3Right, txtOpenTimeLine4Left,
          txtOpenTimeLine4Right, txtOpenTimeLine5Left, txtOpenTimeLine5Right);
    }
    // Reached only through a break, so id always holds a value that was just looked up;
    // getResourceName resolves it against the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
