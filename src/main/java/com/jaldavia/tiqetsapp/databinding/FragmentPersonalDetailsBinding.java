/*
 * Inflates or wraps the personal-details layout, whose root is a ScrollView, and holds typed
 * references to its name, email and phone inputs, login options, order summary and SMS opt-in
 * controls. Callers either use inflate, which builds the tree and passes it straight to bind, or
 * call bind on a tree they already have. bind looks up 21 required children by id in a fixed
 * order, wraps the included phone-input layout in its own binding, and constructs the object only
 * once every lookup has succeeded. If any lookup fails, bind throws with the resource name of the
 * first id it could not find.
 */
package com.jaldavia.tiqetsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavia.tiqetsapp.R;
import com.jaldavia.tiqetsapp.base.view.PreciseTextView;
import com.jaldavia.tiqetsapp.base.view.TextSeparatorView;
import com.jaldavia.tiqetsapp.checkout.OrderSummaryView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPersonalDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same ScrollView object is also published as scrollView, because
   * bind takes scrollView by casting the root rather than by an id lookup.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout additionalDetailsContainer;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final PreciseTextView fastCheckout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final PreciseTextView googleLogin;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final Barrier namesBarrier;

  @NonNull
  public final PreciseTextView notice;

  @NonNull
  public final TextSeparatorView orLabel;

  @NonNull
  public final OrderSummaryView orderSummary;

  @NonNull
  public final PreciseTextView orderSummaryTitle;

  @NonNull
  public final PreciseTextView personalDetails;

  /**
   * A nested binding rather than a view: the view found under R.id.phoneInput is passed to
   * ViewPhoneInputBinding.bind, so the included layout's own children are reached through this
   * object.
   */
  @NonNull
  public final ViewPhoneInputBinding phoneInput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final CheckBox smsOptInCheckBox;

  @NonNull
  public final LinearLayout smsOptInContainer;

  @NonNull
  public final Group socialLoginGroup;

  @NonNull
  public final PreciseTextView socialLoginTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentPersonalDetailsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout additionalDetailsContainer, @NonNull TextInputEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull PreciseTextView fastCheckout,
      @NonNull TextInputEditText firstName, @NonNull TextInputLayout firstNameLayout,
      @NonNull PreciseTextView googleLogin, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameLayout, @NonNull Barrier namesBarrier,
      @NonNull PreciseTextView notice, @NonNull TextSeparatorView orLabel,
      @NonNull OrderSummaryView orderSummary, @NonNull PreciseTextView orderSummaryTitle,
      @NonNull PreciseTextView personalDetails, @NonNull ViewPhoneInputBinding phoneInput,
      @NonNull ScrollView scrollView, @NonNull View separator, @NonNull CheckBox smsOptInCheckBox,
      @NonNull LinearLayout smsOptInContainer, @NonNull Group socialLoginGroup,
      @NonNull PreciseTextView socialLoginTitle) {
    this.rootView = rootView;
    this.additionalDetailsContainer = additionalDetailsContainer;
    this.email = email;
    this.emailLayout = emailLayout;
    this.fastCheckout = fastCheckout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.googleLogin = googleLogin;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.namesBarrier = namesBarrier;
    this.notice = notice;
    this.orLabel = orLabel;
    this.orderSummary = orderSummary;
    this.orderSummaryTitle = orderSummaryTitle;
    this.personalDetails = personalDetails;
    this.phoneInput = phoneInput;
    this.scrollView = scrollView;
    this.separator = separator;
    this.smsOptInCheckBox = smsOptInCheckBox;
    this.smsOptInContainer = smsOptInContainer;
    this.socialLoginGroup = socialLoginGroup;
    this.socialLoginTitle = socialLoginTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when one is known.
   */
  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it. With
    // attachToRoot true the inflater would return the parent instead of the inflated root, so
    // attaching is done by hand below and bind always receives the ScrollView.
    View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // A labeled block gives all missing-view cases a single exit. Each null lookup breaks to the
    // throw after the block, while full success returns from inside it, so the code after the
    // block runs only on failure.
    missingId: {
      id = R.id.additionalDetailsContainer;
      // Only a null result counts as missing; a view with this id but another type fails the cast
      // with a ClassCastException instead.
      LinearLayout additionalDetailsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (additionalDetailsContainer == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.fastCheckout;
      PreciseTextView fastCheckout = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (fastCheckout == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInputEditText firstName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.googleLogin;
      PreciseTextView googleLogin = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputEditText lastName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      TextInputLayout lastNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.namesBarrier;
      Barrier namesBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (namesBarrier == null) {
        break missingId;
      }

      id = R.id.notice;
      PreciseTextView notice = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.orLabel;
      TextSeparatorView orLabel = (TextSeparatorView) ViewBindings.findChildViewById(rootView, id);
      if (orLabel == null) {
        break missingId;
      }

      id = R.id.orderSummary;
      OrderSummaryView orderSummary = (OrderSummaryView) ViewBindings.findChildViewById(rootView, id);
      if (orderSummary == null) {
        break missingId;
      }

      id = R.id.orderSummaryTitle;
      PreciseTextView orderSummaryTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTitle == null) {
        break missingId;
      }

      id = R.id.personalDetails;
      PreciseTextView personalDetails = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (personalDetails == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      // Looked up untyped because it is the root of an included layout; the child binding built
      // from it below resolves that layout's views.
      View phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      // This nested binding is built before the remaining lookups, so it is created even if a
      // later id turns out to be missing and the method throws.
      ViewPhoneInputBinding binding_phoneInput = ViewPhoneInputBinding.bind(phoneInput);

      // No lookup: the root itself is the scroll view, and a root that is not a ScrollView fails
      // here with a ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.smsOptInCheckBox;
      CheckBox smsOptInCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (smsOptInCheckBox == null) {
        break missingId;
      }

      id = R.id.smsOptInContainer;
      LinearLayout smsOptInContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (smsOptInContainer == null) {
        break missingId;
      }

      id = R.id.socialLoginGroup;
      Group socialLoginGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (socialLoginGroup == null) {
        break missingId;
      }

      id = R.id.socialLoginTitle;
      PreciseTextView socialLoginTitle = (PreciseTextView) ViewBindings.findChildViewById(rootView, id);
      if (socialLoginTitle == null) {
        break missingId;
      }

      return new FragmentPersonalDetailsBinding((ScrollView) rootView, additionalDetailsContainer,
          email, emailLayout, fastCheckout, firstName, firstNameLayout, googleLogin, lastName,
          lastNameLayout, namesBarrier, notice, orLabel, orderSummary, orderSummaryTitle,
          personalDetails, binding_phoneInput, scrollView, separator, smsOptInCheckBox,
          smsOptInContainer, socialLoginGroup, socialLoginTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because lookups run in a fixed order, only the first absent view is reported; for example,
    // if both email and notice are missing, the message names email.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
