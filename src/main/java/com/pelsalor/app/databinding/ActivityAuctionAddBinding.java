/*
 * Inflates the activity_auction_add layout and collects its child views into one object with a
 * field per view id. Data flows one way: inflate produces the root View, bind walks the tree
 * looking up each required id, and only when every lookup succeeds does the private constructor
 * store the views. The result is immutable, so callers read the public fields directly instead of
 * repeating findViewById calls. If any id is absent, bind throws before an object exists, so a
 * half-filled binding can never reach a caller.
 */
package com.pelsalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelsalor.app.R;

/**
 * Every instance holds 46 non-null child views plus the root; none of the references can change
 * after construction.
 */
public final class ActivityAuctionAddBinding implements ViewBinding {
  /**
   * Kept private so the root is exposed only through getRoot, which is the method the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the descendant of the root whose id matches the field name in snake_case
   * (amount maps to R.id.amount, etAmount to R.id.et_amount); it is set once, in the constructor.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView character;

  @NonNull
  public final TextView classify;

  /**
   * The EditText fields are looked up like the others; reading or validating their text is left to
   * the code that uses this binding.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCharacter;

  @NonNull
  public final EditText etFrom;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etParaphrase;

  @NonNull
  public final EditText etReferencePrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSize;

  @NonNull
  public final EditText etSupplyCount;

  @NonNull
  public final EditText etSupplyPrice;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The LinearLayout fields are containers found by id; they are separate from rootView, which is
   * also a LinearLayout but is the top of the tree.
   */
  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llCg;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llReferencePrice;

  @NonNull
  public final LinearLayout llSonClassify;

  @NonNull
  public final LinearLayout llSupplyCount;

  @NonNull
  public final LinearLayout llSupplyPrice;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView paraphrase;

  @NonNull
  public final TextView referencePrice;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Only the view reference is stored; a RecyclerView displays nothing until a caller gives it a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView rvUpdatePhoto;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sonClassify;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChooseArtist;

  @NonNull
  public final TextView tvClassify;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveCg;

  @NonNull
  public final TextView tvSizeCalculate;

  @NonNull
  public final TextView tvSonClassify;

  @NonNull
  public final TextView tvSupplyInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way in, which guarantees every argument already passed a null
   * check. The arguments are positional and many share a type, so two TextViews in the wrong order
   * would still compile but would wire each field to the other's view; keep the order matched to
   * the field order and to the call in bind.
   */
  private ActivityAuctionAddBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView author, @NonNull TextView character, @NonNull TextView classify,
      @NonNull EditText etAmount, @NonNull EditText etCharacter, @NonNull EditText etFrom,
      @NonNull EditText etName, @NonNull EditText etParaphrase, @NonNull EditText etReferencePrice,
      @NonNull EditText etRemark, @NonNull EditText etSize, @NonNull EditText etSupplyCount,
      @NonNull EditText etSupplyPrice, @NonNull EditText etTime, @NonNull TextView from,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llCg, @NonNull LinearLayout llClassify, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llReferencePrice, @NonNull LinearLayout llSonClassify,
      @NonNull LinearLayout llSupplyCount, @NonNull LinearLayout llSupplyPrice, @NonNull TextView name,
      @NonNull TextView number, @NonNull TextView paraphrase, @NonNull TextView referencePrice,
      @NonNull TextView remark, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvUpdatePhoto,
      @NonNull TextView size, @NonNull TextView sonClassify, @NonNull TextView time,
      @NonNull TextView tvAuthor, @NonNull TextView tvChooseArtist, @NonNull TextView tvClassify,
      @NonNull TextView tvNumber, @NonNull TextView tvSave, @NonNull TextView tvSaveCg,
      @NonNull TextView tvSizeCalculate, @NonNull TextView tvSonClassify,
      @NonNull TextView tvSupplyInfo, @NonNull TextView tvTitle) {
    // Plain assignments; the @NonNull annotations are not checked at run time, so the non-null
    // guarantee comes only from the checks in bind.
    this.rootView = rootView;
    this.amount = amount;
    this.author = author;
    this.character = character;
    this.classify = classify;
    this.etAmount = etAmount;
    this.etCharacter = etCharacter;
    this.etFrom = etFrom;
    this.etName = etName;
    this.etParaphrase = etParaphrase;
    this.etReferencePrice = etReferencePrice;
    this.etRemark = etRemark;
    this.etSize = etSize;
    this.etSupplyCount = etSupplyCount;
    this.etSupplyPrice = etSupplyPrice;
    this.etTime = etTime;
    this.from = from;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llAmount = llAmount;
    this.llCg = llCg;
    this.llClassify = llClassify;
    this.llNumber = llNumber;
    this.llReferencePrice = llReferencePrice;
    this.llSonClassify = llSonClassify;
    this.llSupplyCount = llSupplyCount;
    this.llSupplyPrice = llSupplyPrice;
    this.name = name;
    this.number = number;
    this.paraphrase = paraphrase;
    this.referencePrice = referencePrice;
    this.remark = remark;
    this.rlTitle = rlTitle;
    this.rvUpdatePhoto = rvUpdatePhoto;
    this.size = size;
    this.sonClassify = sonClassify;
    this.time = time;
    this.tvAuthor = tvAuthor;
    this.tvChooseArtist = tvChooseArtist;
    this.tvClassify = tvClassify;
    this.tvNumber = tvNumber;
    this.tvSave = tvSave;
    this.tvSaveCg = tvSaveCg;
    this.tvSizeCalculate = tvSizeCalculate;
    this.tvSonClassify = tvSonClassify;
    this.tvSupplyInfo = tvSupplyInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, with its full subtree, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityAuctionAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent to resolve the root's layout_
    // attributes against, so they are dropped; use the three-argument form when the parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search from the wrong view and cast the parent to LinearLayout. The parent is still passed
    // so the root gets matching layout params.
    View root = inflater.inflate(R.layout.activity_auction_add, parent, false);
    // Precondition: when attachToParent is true the parent must be non-null, or addView is called
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the view lookups see the same tree either way.
    return bind(root);
  }

  /**
   * Looks up all 46 ids in a fixed order and stops at the first missing one. The root itself is
   * never looked up by id; it is cast to LinearLayout at the end, which throws ClassCastException
   * if the layout's root is some other view type.
   */
  @NonNull
  public static ActivityAuctionAddBinding bind(@NonNull View rootView) {
    // A missing view leaves the block early; id then names the view that was not found.
    int id;
    // A labeled block stands in for a goto: any break jumps past the return to the error path,
    // while id still holds the id that failed.
    missingId: {
      id = R.id.amount;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its generic return type means a view with the right id but a different class fails
      // with ClassCastException here, not with the missing-view error.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.character;
      TextView character = ViewBindings.findChildViewById(rootView, id);
      if (character == null) {
        break missingId;
      }

      id = R.id.classify;
      TextView classify = ViewBindings.findChildViewById(rootView, id);
      if (classify == null) {
        break missingId;
      }

      // From here each lookup repeats the same three steps: record the id, search, and break on
      // null. Setting id before the search is what lets the error message name the right view.
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_character;
      EditText etCharacter = ViewBindings.findChildViewById(rootView, id);
      if (etCharacter == null) {
        break missingId;
      }

      id = R.id.et_from;
      EditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_paraphrase;
      EditText etParaphrase = ViewBindings.findChildViewById(rootView, id);
      if (etParaphrase == null) {
        break missingId;
      }

      id = R.id.et_reference_price;
      EditText etReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (etReferencePrice == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_size;
      EditText etSize = ViewBindings.findChildViewById(rootView, id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.et_supply_count;
      EditText etSupplyCount = ViewBindings.findChildViewById(rootView, id);
      if (etSupplyCount == null) {
        break missingId;
      }

      id = R.id.et_supply_price;
      EditText etSupplyPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSupplyPrice == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = ViewBindings.findChildViewById(rootView, id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The LinearLayout ids are checked in the same way; a matching id on a view of another class
      // fails at the assignment, not with the missing-view message.
      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_cg;
      LinearLayout llCg = ViewBindings.findChildViewById(rootView, id);
      if (llCg == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_reference_price;
      LinearLayout llReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (llReferencePrice == null) {
        break missingId;
      }

      id = R.id.ll_son_classify;
      LinearLayout llSonClassify = ViewBindings.findChildViewById(rootView, id);
      if (llSonClassify == null) {
        break missingId;
      }

      id = R.id.ll_supply_count;
      LinearLayout llSupplyCount = ViewBindings.findChildViewById(rootView, id);
      if (llSupplyCount == null) {
        break missingId;
      }

      id = R.id.ll_supply_price;
      LinearLayout llSupplyPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSupplyPrice == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.paraphrase;
      TextView paraphrase = ViewBindings.findChildViewById(rootView, id);
      if (paraphrase == null) {
        break missingId;
      }

      id = R.id.reference_price;
      TextView referencePrice = ViewBindings.findChildViewById(rootView, id);
      if (referencePrice == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Only the view's presence and class are checked; nothing here sets up the list.
      id = R.id.rv_update_photo;
      RecyclerView rvUpdatePhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdatePhoto == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.son_classify;
      TextView sonClassify = ViewBindings.findChildViewById(rootView, id);
      if (sonClassify == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_choose_artist;
      TextView tvChooseArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseArtist == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      TextView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_cg;
      TextView tvSaveCg = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveCg == null) {
        break missingId;
      }

      id = R.id.tv_size_calculate;
      TextView tvSizeCalculate = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeCalculate == null) {
        break missingId;
      }

      id = R.id.tv_son_classify;
      TextView tvSonClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvSonClassify == null) {
        break missingId;
      }

      id = R.id.tv_supply_info;
      TextView tvSupplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyInfo == null) {
        break missingId;
      }

      // The last check; if the walk gets past it, all 46 views exist.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 46 lookups returned non-null, so the binding is either complete or
      // never built.
      return new ActivityAuctionAddBinding((LinearLayout) rootView, amount, author, character,
          classify, etAmount, etCharacter, etFrom, etName, etParaphrase, etReferencePrice,
          etRemark, etSize, etSupplyCount, etSupplyPrice, etTime, from, ivBack, ivDelete,
          llAmount, llCg, llClassify, llNumber, llReferencePrice, llSonClassify, llSupplyCount,
          llSupplyPrice, name, number, paraphrase, referencePrice, remark, rlTitle, rvUpdatePhoto,
          size, sonClassify, time, tvAuthor, tvChooseArtist, tvClassify, tvNumber, tvSave, tvSaveCg,
          tvSizeCalculate, tvSonClassify, tvSupplyInfo, tvTitle);
    }
    // Only reached by a break. Example: if et_size is missing, the eleven ids checked before it
    // succeed, id holds R.id.et_size at the break, and getResourceName turns it into the full
    // resource name (package, type and entry) for the message; no id after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException carrying the resource name, so the
    // failure appears when binding rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
