/*
 * Binds the views of the activity_near_by__places layout to typed, final fields so callers reach
 * each view without looking it up again. Both inflate overloads inflate the layout and hand its
 * root to bind, which can also be called with a tree inflated elsewhere. bind searches for all 94
 * child views by id in one fixed sequence. If any is absent, it throws a NullPointerException
 * naming the first id it cannot find, so a binding either holds every view or is never created.
 * The object keeps no other state, and getRoot returns the LinearLayout root that the lookups were
 * made under.
 */
package com.norvedex.navigation.mapsnavigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvedex.navigation.mapsnavigation.R;

public final class ActivityNearByPlacesBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the passed view to
   * LinearLayout only after all lookups succeed, so a tree whose root is another class fails there
   * with a ClassCastException rather than being stored.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btn0 through btn28 are 29 ImageView references, each taken from the view whose id has the same
   * name. Their order here follows string sorting of the names (btn1, btn10 … btn19, btn2), not
   * numeric order.
   */
  @NonNull
  public final ImageView btn0;

  @NonNull
  public final ImageView btn1;

  @NonNull
  public final ImageView btn10;

  @NonNull
  public final ImageView btn11;

  @NonNull
  public final ImageView btn12;

  @NonNull
  public final ImageView btn13;

  @NonNull
  public final ImageView btn14;

  @NonNull
  public final ImageView btn15;

  @NonNull
  public final ImageView btn16;

  @NonNull
  public final ImageView btn17;

  @NonNull
  public final ImageView btn18;

  @NonNull
  public final ImageView btn19;

  @NonNull
  public final ImageView btn2;

  @NonNull
  public final ImageView btn20;

  @NonNull
  public final ImageView btn21;

  @NonNull
  public final ImageView btn22;

  @NonNull
  public final ImageView btn23;

  @NonNull
  public final ImageView btn24;

  @NonNull
  public final ImageView btn25;

  @NonNull
  public final ImageView btn26;

  @NonNull
  public final ImageView btn27;

  @NonNull
  public final ImageView btn28;

  @NonNull
  public final ImageView btn3;

  @NonNull
  public final ImageView btn4;

  @NonNull
  public final ImageView btn5;

  @NonNull
  public final ImageView btn6;

  @NonNull
  public final ImageView btn7;

  @NonNull
  public final ImageView btn8;

  @NonNull
  public final ImageView btn9;

  /**
   * cons0 through cons28 are 29 ConstraintLayout references. All three numbered runs (btn, cons,
   * txt) cover suffixes 0 to 28 without gaps, so any suffix that exists in one run exists in the
   * other two.
   */
  @NonNull
  public final ConstraintLayout cons0;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout cons10;

  @NonNull
  public final ConstraintLayout cons11;

  @NonNull
  public final ConstraintLayout cons12;

  @NonNull
  public final ConstraintLayout cons13;

  @NonNull
  public final ConstraintLayout cons14;

  @NonNull
  public final ConstraintLayout cons15;

  @NonNull
  public final ConstraintLayout cons16;

  @NonNull
  public final ConstraintLayout cons17;

  @NonNull
  public final ConstraintLayout cons18;

  @NonNull
  public final ConstraintLayout cons19;

  @NonNull
  public final ConstraintLayout cons2;

  @NonNull
  public final ConstraintLayout cons20;

  @NonNull
  public final ConstraintLayout cons21;

  @NonNull
  public final ConstraintLayout cons22;

  @NonNull
  public final ConstraintLayout cons23;

  @NonNull
  public final ConstraintLayout cons24;

  @NonNull
  public final ConstraintLayout cons25;

  @NonNull
  public final ConstraintLayout cons26;

  @NonNull
  public final ConstraintLayout cons27;

  @NonNull
  public final ConstraintLayout cons28;

  @NonNull
  public final ConstraintLayout cons3;

  @NonNull
  public final ConstraintLayout cons4;

  @NonNull
  public final ConstraintLayout cons5;

  @NonNull
  public final ConstraintLayout cons6;

  @NonNull
  public final ConstraintLayout cons7;

  @NonNull
  public final ConstraintLayout cons8;

  @NonNull
  public final ConstraintLayout cons9;

  /**
   * A single TextView bound from the id food. Like gender, healt and name it sits outside the
   * numbered runs, and bind checks it between the cons and txt groups.
   */
  @NonNull
  public final TextView food;

  /**
   * Typed ConstraintLayout, and bind assigns the lookup result to a ConstraintLayout variable. The
   * view carrying the frameLayout3 id must therefore be a ConstraintLayout, or binding fails with
   * a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final TextView gender;

  @NonNull
  public final TextView healt;

  @NonNull
  public final TextView name;

  /**
   * The only field whose name differs from its id: it is bound from native_ad. Searching the
   * layout for the field name alone will not find this view. It is also the only FrameLayout
   * field.
   */
  @NonNull
  public final FrameLayout nativeAd;

  /**
   * ProgressBar bound from progressBar2. Like every field it is final, so showing or hiding it has
   * to go through the view itself rather than by swapping the reference.
   */
  @NonNull
  public final ProgressBar progressBar2;

  /**
   * txt0 through txt28 are 29 TextViews with the same suffixes and the same string-sorted order as
   * the btn and cons runs. They are the last group checked in bind, so a missing txt id is
   * reported only if every earlier view was found.
   */
  @NonNull
  public final TextView txt0;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt14;

  @NonNull
  public final TextView txt15;

  @NonNull
  public final TextView txt16;

  @NonNull
  public final TextView txt17;

  @NonNull
  public final TextView txt18;

  @NonNull
  public final TextView txt19;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt20;

  @NonNull
  public final TextView txt21;

  @NonNull
  public final TextView txt22;

  @NonNull
  public final TextView txt23;

  @NonNull
  public final TextView txt24;

  @NonNull
  public final TextView txt25;

  @NonNull
  public final TextView txt26;

  @NonNull
  public final TextView txt27;

  @NonNull
  public final TextView txt28;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  /**
   * Takes the root plus 94 views in exactly the order bind passes them. Many parameters share a
   * type, so swapping two same-typed arguments would still compile but bind the wrong views. This
   * parameter list and the argument list in bind must change together.
   */
  private ActivityNearByPlacesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn0,
      @NonNull ImageView btn1, @NonNull ImageView btn10, @NonNull ImageView btn11,
      @NonNull ImageView btn12, @NonNull ImageView btn13, @NonNull ImageView btn14,
      @NonNull ImageView btn15, @NonNull ImageView btn16, @NonNull ImageView btn17,
      @NonNull ImageView btn18, @NonNull ImageView btn19, @NonNull ImageView btn2,
      @NonNull ImageView btn20, @NonNull ImageView btn21, @NonNull ImageView btn22,
      @NonNull ImageView btn23, @NonNull ImageView btn24, @NonNull ImageView btn25,
      @NonNull ImageView btn26, @NonNull ImageView btn27, @NonNull ImageView btn28,
      @NonNull ImageView btn3, @NonNull ImageView btn4, @NonNull ImageView btn5,
      @NonNull ImageView btn6, @NonNull ImageView btn7, @NonNull ImageView btn8,
      @NonNull ImageView btn9, @NonNull ConstraintLayout cons0, @NonNull ConstraintLayout cons1,
      @NonNull ConstraintLayout cons10, @NonNull ConstraintLayout cons11,
      @NonNull ConstraintLayout cons12, @NonNull ConstraintLayout cons13,
      @NonNull ConstraintLayout cons14, @NonNull ConstraintLayout cons15,
      @NonNull ConstraintLayout cons16, @NonNull ConstraintLayout cons17,
      @NonNull ConstraintLayout cons18, @NonNull ConstraintLayout cons19,
      @NonNull ConstraintLayout cons2, @NonNull ConstraintLayout cons20,
      @NonNull ConstraintLayout cons21, @NonNull ConstraintLayout cons22,
      @NonNull ConstraintLayout cons23, @NonNull ConstraintLayout cons24,
      @NonNull ConstraintLayout cons25, @NonNull ConstraintLayout cons26,
      @NonNull ConstraintLayout cons27, @NonNull ConstraintLayout cons28,
      @NonNull ConstraintLayout cons3, @NonNull ConstraintLayout cons4,
      @NonNull ConstraintLayout cons5, @NonNull ConstraintLayout cons6,
      @NonNull ConstraintLayout cons7, @NonNull ConstraintLayout cons8,
      @NonNull ConstraintLayout cons9, @NonNull TextView food,
      @NonNull ConstraintLayout frameLayout3, @NonNull TextView gender, @NonNull TextView healt,
      @NonNull TextView name, @NonNull FrameLayout nativeAd, @NonNull ProgressBar progressBar2,
      @NonNull TextView txt0, @NonNull TextView txt1, @NonNull TextView txt10,
      @NonNull TextView txt11, @NonNull TextView txt12, @NonNull TextView txt13,
      @NonNull TextView txt14, @NonNull TextView txt15, @NonNull TextView txt16,
      @NonNull TextView txt17, @NonNull TextView txt18, @NonNull TextView txt19,
      @NonNull TextView txt2, @NonNull TextView txt20, @NonNull TextView txt21,
      @NonNull TextView txt22, @NonNull TextView txt23, @NonNull TextView txt24,
      @NonNull TextView txt25, @NonNull TextView txt26, @NonNull TextView txt27,
      @NonNull TextView txt28, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7,
      @NonNull TextView txt8, @NonNull TextView txt9) {
    // Plain stores with no checks. Non-nullness rests entirely on bind having rejected every null
    // lookup before calling here.
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn10 = btn10;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn17 = btn17;
    this.btn18 = btn18;
    this.btn19 = btn19;
    this.btn2 = btn2;
    this.btn20 = btn20;
    this.btn21 = btn21;
    this.btn22 = btn22;
    this.btn23 = btn23;
    this.btn24 = btn24;
    this.btn25 = btn25;
    this.btn26 = btn26;
    this.btn27 = btn27;
    this.btn28 = btn28;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.cons0 = cons0;
    this.cons1 = cons1;
    this.cons10 = cons10;
    this.cons11 = cons11;
    this.cons12 = cons12;
    this.cons13 = cons13;
    this.cons14 = cons14;
    this.cons15 = cons15;
    this.cons16 = cons16;
    this.cons17 = cons17;
    this.cons18 = cons18;
    this.cons19 = cons19;
    this.cons2 = cons2;
    this.cons20 = cons20;
    this.cons21 = cons21;
    this.cons22 = cons22;
    this.cons23 = cons23;
    this.cons24 = cons24;
    this.cons25 = cons25;
    this.cons26 = cons26;
    this.cons27 = cons27;
    this.cons28 = cons28;
    this.cons3 = cons3;
    this.cons4 = cons4;
    this.cons5 = cons5;
    this.cons6 = cons6;
    this.cons7 = cons7;
    this.cons8 = cons8;
    this.cons9 = cons9;
    this.food = food;
    this.frameLayout3 = frameLayout3;
    this.gender = gender;
    this.healt = healt;
    this.name = name;
    this.nativeAd = nativeAd;
    this.progressBar2 = progressBar2;
    this.txt0 = txt0;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt14 = txt14;
    this.txt15 = txt15;
    this.txt16 = txt16;
    this.txt17 = txt17;
    this.txt18 = txt18;
    this.txt19 = txt19;
    this.txt2 = txt2;
    this.txt20 = txt20;
    this.txt21 = txt21;
    this.txt22 = txt22;
    this.txt23 = txt23;
    this.txt24 = txt24;
    this.txt25 = txt25;
    this.txt26 = txt26;
    this.txt27 = txt27;
    this.txt28 = txt28;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
  }

  /**
   * Returns the stored root typed as LinearLayout, narrower than the View that ViewBinding
   * declares. Callers holding this class get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for inflating without a parent. It delegates with a null parent and attachToParent
   * false, so the three-argument method's addView branch never runs on the null parent.
   */
  @NonNull
  public static ActivityNearByPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns its binding. When attachToParent is true, parent must be
   * non-null, because the code calls parent.addView directly and a null parent would throw a
   * NullPointerException there.
   */
  @NonNull
  public static ActivityNearByPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent instead of the inflated view when it attaches, and
    // bind needs the layout's own root. Passing the parent still lets the inflater build layout
    // params suited to it.
    View root = inflater.inflate(R.layout.activity_near_by__places, parent, false);
    // Attaches by hand after inflation. With a real parent the end state matches inflating with
    // attachment, while root still refers to the inflated view itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding are separate steps, so a tree inflated elsewhere goes through the same
    // bind checks as one inflated here.
    return bind(root);
  }

  /**
   * Resolves each of the 94 ids under rootView in a fixed order. It either returns a complete
   * binding or throws; it never returns null or a partially filled object.
   */
  @NonNull
  public static ActivityNearByPlacesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search, so when a search
    // fails and the block is left early, it still identifies the view that was not found.
    int id;
    // A labeled block used as an early-exit target. Any null lookup breaks out to the code after
    // the block, which turns the remembered id into an exception. The success path returns from
    // inside the block and never reaches that code.
    missingId: {
      // Every step below repeats this set-id, look-up, test-for-null pattern. A new required view
      // needs such a step, a constructor parameter, a field and an argument, all in matching
      // positions.
      id = R.id.btn0;
      // The generic lookup takes its result type from the variable. A view with this id that is
      // not an ImageView fails with a ClassCastException at this assignment, before the null check
      // is reached.
      ImageView btn0 = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view and skips the rest. With both btn1 and txt5 absent, the
      // exception names only btn1, and txt5 shows up on the next run once btn1 is present.
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      ImageView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn10;
      ImageView btn10 = ViewBindings.findChildViewById(rootView, id);
      if (btn10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      ImageView btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn12;
      ImageView btn12 = ViewBindings.findChildViewById(rootView, id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn13;
      ImageView btn13 = ViewBindings.findChildViewById(rootView, id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn14;
      ImageView btn14 = ViewBindings.findChildViewById(rootView, id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn15;
      ImageView btn15 = ViewBindings.findChildViewById(rootView, id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn16;
      ImageView btn16 = ViewBindings.findChildViewById(rootView, id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btn17;
      ImageView btn17 = ViewBindings.findChildViewById(rootView, id);
      if (btn17 == null) {
        break missingId;
      }

      id = R.id.btn18;
      ImageView btn18 = ViewBindings.findChildViewById(rootView, id);
      if (btn18 == null) {
        break missingId;
      }

      id = R.id.btn19;
      ImageView btn19 = ViewBindings.findChildViewById(rootView, id);
      if (btn19 == null) {
        break missingId;
      }

      // btn2 comes after btn19 because the sequence follows string order of the names. With btn2
      // and btn10 both missing, btn10 is the one reported, since it is checked first.
      id = R.id.btn2;
      ImageView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn20;
      ImageView btn20 = ViewBindings.findChildViewById(rootView, id);
      if (btn20 == null) {
        break missingId;
      }

      id = R.id.btn21;
      ImageView btn21 = ViewBindings.findChildViewById(rootView, id);
      if (btn21 == null) {
        break missingId;
      }

      id = R.id.btn22;
      ImageView btn22 = ViewBindings.findChildViewById(rootView, id);
      if (btn22 == null) {
        break missingId;
      }

      id = R.id.btn23;
      ImageView btn23 = ViewBindings.findChildViewById(rootView, id);
      if (btn23 == null) {
        break missingId;
      }

      id = R.id.btn24;
      ImageView btn24 = ViewBindings.findChildViewById(rootView, id);
      if (btn24 == null) {
        break missingId;
      }

      id = R.id.btn25;
      ImageView btn25 = ViewBindings.findChildViewById(rootView, id);
      if (btn25 == null) {
        break missingId;
      }

      id = R.id.btn26;
      ImageView btn26 = ViewBindings.findChildViewById(rootView, id);
      if (btn26 == null) {
        break missingId;
      }

      id = R.id.btn27;
      ImageView btn27 = ViewBindings.findChildViewById(rootView, id);
      if (btn27 == null) {
        break missingId;
      }

      id = R.id.btn28;
      ImageView btn28 = ViewBindings.findChildViewById(rootView, id);
      if (btn28 == null) {
        break missingId;
      }

      id = R.id.btn3;
      ImageView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      ImageView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      ImageView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      ImageView btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      ImageView btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      ImageView btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      ImageView btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      // The cons group follows all btn lookups, so a missing cons id is reported only once every
      // id from btn0 to btn28 has been found.
      id = R.id.cons0;
      ConstraintLayout cons0 = ViewBindings.findChildViewById(rootView, id);
      if (cons0 == null) {
        break missingId;
      }

      id = R.id.cons1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.cons10;
      ConstraintLayout cons10 = ViewBindings.findChildViewById(rootView, id);
      if (cons10 == null) {
        break missingId;
      }

      id = R.id.cons11;
      ConstraintLayout cons11 = ViewBindings.findChildViewById(rootView, id);
      if (cons11 == null) {
        break missingId;
      }

      id = R.id.cons12;
      ConstraintLayout cons12 = ViewBindings.findChildViewById(rootView, id);
      if (cons12 == null) {
        break missingId;
      }

      id = R.id.cons13;
      ConstraintLayout cons13 = ViewBindings.findChildViewById(rootView, id);
      if (cons13 == null) {
        break missingId;
      }

      id = R.id.cons14;
      ConstraintLayout cons14 = ViewBindings.findChildViewById(rootView, id);
      if (cons14 == null) {
        break missingId;
      }

      id = R.id.cons15;
      ConstraintLayout cons15 = ViewBindings.findChildViewById(rootView, id);
      if (cons15 == null) {
        break missingId;
      }

      id = R.id.cons16;
      ConstraintLayout cons16 = ViewBindings.findChildViewById(rootView, id);
      if (cons16 == null) {
        break missingId;
      }

      id = R.id.cons17;
      ConstraintLayout cons17 = ViewBindings.findChildViewById(rootView, id);
      if (cons17 == null) {
        break missingId;
      }

      id = R.id.cons18;
      ConstraintLayout cons18 = ViewBindings.findChildViewById(rootView, id);
      if (cons18 == null) {
        break missingId;
      }

      id = R.id.cons19;
      ConstraintLayout cons19 = ViewBindings.findChildViewById(rootView, id);
      if (cons19 == null) {
        break missingId;
      }

      id = R.id.cons2;
      ConstraintLayout cons2 = ViewBindings.findChildViewById(rootView, id);
      if (cons2 == null) {
        break missingId;
      }

      id = R.id.cons20;
      ConstraintLayout cons20 = ViewBindings.findChildViewById(rootView, id);
      if (cons20 == null) {
        break missingId;
      }

      id = R.id.cons21;
      ConstraintLayout cons21 = ViewBindings.findChildViewById(rootView, id);
      if (cons21 == null) {
        break missingId;
      }

      id = R.id.cons22;
      ConstraintLayout cons22 = ViewBindings.findChildViewById(rootView, id);
      if (cons22 == null) {
        break missingId;
      }

      id = R.id.cons23;
      ConstraintLayout cons23 = ViewBindings.findChildViewById(rootView, id);
      if (cons23 == null) {
        break missingId;
      }

      id = R.id.cons24;
      ConstraintLayout cons24 = ViewBindings.findChildViewById(rootView, id);
      if (cons24 == null) {
        break missingId;
      }

      id = R.id.cons25;
      ConstraintLayout cons25 = ViewBindings.findChildViewById(rootView, id);
      if (cons25 == null) {
        break missingId;
      }

      id = R.id.cons26;
      ConstraintLayout cons26 = ViewBindings.findChildViewById(rootView, id);
      if (cons26 == null) {
        break missingId;
      }

      id = R.id.cons27;
      ConstraintLayout cons27 = ViewBindings.findChildViewById(rootView, id);
      if (cons27 == null) {
        break missingId;
      }

      id = R.id.cons28;
      ConstraintLayout cons28 = ViewBindings.findChildViewById(rootView, id);
      if (cons28 == null) {
        break missingId;
      }

      id = R.id.cons3;
      ConstraintLayout cons3 = ViewBindings.findChildViewById(rootView, id);
      if (cons3 == null) {
        break missingId;
      }

      id = R.id.cons4;
      ConstraintLayout cons4 = ViewBindings.findChildViewById(rootView, id);
      if (cons4 == null) {
        break missingId;
      }

      id = R.id.cons5;
      ConstraintLayout cons5 = ViewBindings.findChildViewById(rootView, id);
      if (cons5 == null) {
        break missingId;
      }

      id = R.id.cons6;
      ConstraintLayout cons6 = ViewBindings.findChildViewById(rootView, id);
      if (cons6 == null) {
        break missingId;
      }

      id = R.id.cons7;
      ConstraintLayout cons7 = ViewBindings.findChildViewById(rootView, id);
      if (cons7 == null) {
        break missingId;
      }

      id = R.id.cons8;
      ConstraintLayout cons8 = ViewBindings.findChildViewById(rootView, id);
      if (cons8 == null) {
        break missingId;
      }

      id = R.id.cons9;
      ConstraintLayout cons9 = ViewBindings.findChildViewById(rootView, id);
      if (cons9 == null) {
        break missingId;
      }

      // The seven single views between the cons and txt groups are checked in string order of
      // their field names: food, frameLayout3, gender, healt, name, nativeAd, progressBar2. This
      // matches their position in the constructor.
      id = R.id.food;
      TextView food = ViewBindings.findChildViewById(rootView, id);
      if (food == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      ConstraintLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.healt;
      TextView healt = ViewBindings.findChildViewById(rootView, id);
      if (healt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The id native_ad is looked up here, but both this local and the field use the name
      // nativeAd.
      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // Last group of lookups; each txt id must resolve to a TextView. txt9 is checked last
      // because of string ordering, even though txt28 has the highest suffix.
      id = R.id.txt0;
      TextView txt0 = ViewBindings.findChildViewById(rootView, id);
      if (txt0 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, id);
      if (txt10 == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt12;
      TextView txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt13;
      TextView txt13 = ViewBindings.findChildViewById(rootView, id);
      if (txt13 == null) {
        break missingId;
      }

      id = R.id.txt14;
      TextView txt14 = ViewBindings.findChildViewById(rootView, id);
      if (txt14 == null) {
        break missingId;
      }

      id = R.id.txt15;
      TextView txt15 = ViewBindings.findChildViewById(rootView, id);
      if (txt15 == null) {
        break missingId;
      }

      id = R.id.txt16;
      TextView txt16 = ViewBindings.findChildViewById(rootView, id);
      if (txt16 == null) {
        break missingId;
      }

      id = R.id.txt17;
      TextView txt17 = ViewBindings.findChildViewById(rootView, id);
      if (txt17 == null) {
        break missingId;
      }

      id = R.id.txt18;
      TextView txt18 = ViewBindings.findChildViewById(rootView, id);
      if (txt18 == null) {
        break missingId;
      }

      id = R.id.txt19;
      TextView txt19 = ViewBindings.findChildViewById(rootView, id);
      if (txt19 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt20;
      TextView txt20 = ViewBindings.findChildViewById(rootView, id);
      if (txt20 == null) {
        break missingId;
      }

      id = R.id.txt21;
      TextView txt21 = ViewBindings.findChildViewById(rootView, id);
      if (txt21 == null) {
        break missingId;
      }

      id = R.id.txt22;
      TextView txt22 = ViewBindings.findChildViewById(rootView, id);
      if (txt22 == null) {
        break missingId;
      }

      id = R.id.txt23;
      TextView txt23 = ViewBindings.findChildViewById(rootView, id);
      if (txt23 == null) {
        break missingId;
      }

      id = R.id.txt24;
      TextView txt24 = ViewBindings.findChildViewById(rootView, id);
      if (txt24 == null) {
        break missingId;
      }

      id = R.id.txt25;
      TextView txt25 = ViewBindings.findChildViewById(rootView, id);
      if (txt25 == null) {
        break missingId;
      }

      id = R.id.txt26;
      TextView txt26 = ViewBindings.findChildViewById(rootView, id);
      if (txt26 == null) {
        break missingId;
      }

      id = R.id.txt27;
      TextView txt27 = ViewBindings.findChildViewById(rootView, id);
      if (txt27 == null) {
        break missingId;
      }

      id = R.id.txt28;
      TextView txt28 = ViewBindings.findChildViewById(rootView, id);
      if (txt28 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, id);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, id);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, id);
      if (txt9 == null) {
        break missingId;
      }

      // Reached only when all 94 lookups returned non-null. The root is cast to LinearLayout only
      // here, so a tree with a different root class passes every lookup and then fails with a
      // ClassCastException at this point.
      return new ActivityNearByPlacesBinding((LinearLayout) rootView, btn0, btn1, btn10, btn11,
          btn12, btn13, btn14, btn15, btn16, btn17, btn18, btn19, btn2, btn20, btn21, btn22, btn23,
          btn24, btn25, btn26, btn27, btn28, btn3, btn4, btn5, btn6, btn7, btn8, btn9, cons0, cons1,
          cons10, cons11, cons12, cons13, cons14, cons15, cons16, cons17, cons18, cons19, cons2,
          cons20, cons21, cons22, cons23, cons24, cons25, cons26, cons27, cons28, cons3, cons4,
          cons5, cons6, cons7, cons8, cons9, food, frameLayout3, gender, healt, name, nativeAd,
          progressBar2, txt0, txt1, txt10, txt11, txt12, txt13, txt14, txt15, txt16, txt17, txt18,
          txt19, txt2, txt20, txt21, txt22, txt23, txt24, txt25, txt26, txt27, txt28, txt3, txt4,
          txt5, txt6, txt7, txt8, txt9);
    }
    // Runs only after a break, when the id still holds the failed lookup. getResourceName turns it
    // into its full resource name (package, type and entry), so the message identifies the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and of both inflate overloads get a
    // NullPointerException when the tree lacks a required view. For example, a layout without
    // progressBar2 yields a message ending in that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
