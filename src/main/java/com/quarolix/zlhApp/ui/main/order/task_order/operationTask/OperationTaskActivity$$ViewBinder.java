/*
 * Connects an OperationTaskActivity's layout to its fields and click handling, and can later undo
 * both. bind hands the work to a new InnerUnbinder. Its constructor looks up each view by resource
 * id through the Finder and stores it in the matching field of the target. For 27 of those views
 * it also keeps its own reference and attaches a listener that sends every tap to
 * target.onViewClicked(v). unbind reverses all of this in a fixed order: the target's fields, then
 * the listeners, then the target itself. A second unbind throws, so it may run only once per bind.
 */
package com.quarolix.zlhApp.ui.main.order.task_order.operationTask;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.widget.MyGridView;

/**
 * The type parameter lets the same binder serve subclasses of OperationTaskActivity, because every
 * field and onViewClicked is reached through T.
 */
public class OperationTaskActivity$$ViewBinder<T extends OperationTaskActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every call builds a new unbinder, and all lookups and listener wiring run in its constructor
    // before it is returned. The caller should keep the result and call unbind on it once the
    // activity's views are no longer needed.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views between bind and unbind. Only unbind changes this
   * state after the constructor finishes.
   */
  protected static class InnerUnbinder<T extends OperationTaskActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind sets it to null last, and its first check
     * reads that null as "already cleared".
     */
    protected T target;

    /**
     * This and the other private View fields are kept apart from the target's fields. unbind nulls
     * the target's fields first, so these copies are what it still uses to reach each clickable
     * view and remove its listener.
     */
    private View tvCopySearchKeywordView;

    private View tvCopyOrderRemarkView;

    private View tvCheckLinkView;

    private View ivImgSearchResultView;

    private View ivImgHbyjView;

    private View ivImgHbejView;

    private View ivImgHbsjView;

    private View tvSubmitHysjView;

    private View tvCheckShopView;

    private View ivImgMbspView;

    private View ivImgMbsp1View;

    private View ivImgMbsp2View;

    private View tvSubmitMbspView;

    private View ivImgScspView;

    private View ivImgJgwcView;

    private View ivImgGzdpView;

    private View tvSubmitScjgView;

    private View ivImgLtjtView;

    private View ivImgDdxqView;

    private View tvSubmitLtxdView;

    private View tvPasteView;

    private View ivImgPjjtView;

    private View tvSubmitPjjtView;

    private View tvBtnPresentView;

    private View tvSavePhotoView;

    private View tvCopyPjView;

    private View tvSaveVideoView;

    /**
     * A required lookup throws when the id is not in the source, and the quoted description string
     * names the field in that error. If a lookup fails partway, the fields assigned before it stay
     * set on the target, and no unbinder exists to clear them.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused as a scratch holder for each clickable view between its lookup, its cast, and the
      // attaching of its listener.
      View view;
      // Views that are only shown or read are found and cast in one call. The class argument must
      // match the view's real type or the cast fails.
      target.tbar = finder.findRequiredViewAsType(source, R.id.tbar, "field 'tbar'", TopBar2.class);
      target.ivNikeNameImg = finder.findRequiredViewAsType(source, R.id.iv_nikeName_img, "field 'ivNikeNameImg'", ImageView.class);
      target.tvNikeName = finder.findRequiredViewAsType(source, R.id.tv_nike_name, "field 'tvNikeName'", TextView.class);
      target.ivTaskTypeNameImg = finder.findRequiredViewAsType(source, R.id.iv_taskTypeName_img, "field 'ivTaskTypeNameImg'", ImageView.class);
      target.tvTaskTypeName = finder.findRequiredViewAsType(source, R.id.tv_taskTypeName, "field 'tvTaskTypeName'", TextView.class);
      target.tvDianfu = finder.findRequiredViewAsType(source, R.id.tv_dianfu, "field 'tvDianfu'", TextView.class);
      target.tvJianshu = finder.findRequiredViewAsType(source, R.id.tv_jianshu, "field 'tvJianshu'", TextView.class);
      target.tvGuige = finder.findRequiredViewAsType(source, R.id.tv_guige, "field 'tvGuige'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.ivBeizhuImgOne = finder.findRequiredViewAsType(source, R.id.iv_beizhu_img_one, "field 'ivBeizhuImgOne'", ImageView.class);
      target.ivBeizhuImgTwo = finder.findRequiredViewAsType(source, R.id.iv_beizhu_img_two, "field 'ivBeizhuImgTwo'", ImageView.class);
      target.tvTaskTypeNameTwo = finder.findRequiredViewAsType(source, R.id.tv_taskTypeName_two, "field 'tvTaskTypeNameTwo'", TextView.class);
      target.tvSearchKeyword = finder.findRequiredViewAsType(source, R.id.tv_searchKeyword, "field 'tvSearchKeyword'", TextView.class);
      // Clickable views take two steps: a plain lookup here, and a cast next. The description
      // mentions both the field and onViewClicked, so a failure message shows that both the field
      // and the click handler depend on this id.
      view = finder.findRequiredView(source, R.id.tv_copy_searchKeyword, "field 'tvCopySearchKeyword' and method 'onViewClicked'");
      // castView takes its result type from the field being assigned, so this field's declared
      // type decides which cast is checked.
      target.tvCopySearchKeyword = finder.castView(view, R.id.tv_copy_searchKeyword, "field 'tvCopySearchKeyword'");
      // Kept so that unbind can still reach this view after target.tvCopySearchKeyword has been
      // nulled.
      tvCopySearchKeywordView = view;
      // The library's DebouncingOnClickListener uses one enabled flag shared by all its instances.
      // A click clears the flag and posts a reset to the view, so another click on any of these
      // listeners before that reset runs is dropped. For example, two buttons tapped within the
      // same frame produce a single onViewClicked call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // All 27 listeners call this same method with the clicked view, so the activity must
          // tell them apart, for example by v.getId(). A new clickable id needs a matching case
          // there.
          target.onViewClicked(v);
        }
      });
      // llActivityEntrance is bound as a LinearLayout container, not a text view, so the layout
      // must declare that type for this id.
      target.tvActivityEntrance = finder.findRequiredViewAsType(source, R.id.tv_activityEntrance, "field 'tvActivityEntrance'", TextView.class);
      target.llActivityEntrance = finder.findRequiredViewAsType(source, R.id.ll_activityEntrance, "field 'llActivityEntrance'", LinearLayout.class);
      target.tvSortWay = finder.findRequiredViewAsType(source, R.id.tv_sortWay, "field 'tvSortWay'", TextView.class);
      target.tvShowPrice = finder.findRequiredViewAsType(source, R.id.tv_showPrice, "field 'tvShowPrice'", TextView.class);
      target.tvTransactionPeopleNum = finder.findRequiredViewAsType(source, R.id.tv_transactionPeopleNum, "field 'tvTransactionPeopleNum'", TextView.class);
      target.tvCommodityLocation = finder.findRequiredViewAsType(source, R.id.tv_commodityLocation, "field 'tvCommodityLocation'", TextView.class);
      target.tvPriceRange = finder.findRequiredViewAsType(source, R.id.tv_price_range, "field 'tvPriceRange'", TextView.class);
      target.tvOrderRemark = finder.findRequiredViewAsType(source, R.id.tv_orderRemark, "field 'tvOrderRemark'", TextView.class);
      // Same lookup, cast, store and listen sequence as the search keyword copy view; only the id
      // and field change.
      view = finder.findRequiredView(source, R.id.tv_copy_orderRemark, "field 'tvCopyOrderRemark' and method 'onViewClicked'");
      target.tvCopyOrderRemark = finder.castView(view, R.id.tv_copy_orderRemark, "field 'tvCopyOrderRemark'");
      tvCopyOrderRemarkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // EditText fields get no listener here. The activity reads their text directly, so they stay
      // bound only as fields.
      target.etCommodityTitle = finder.findRequiredViewAsType(source, R.id.et_commodity_title, "field 'etCommodityTitle'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_check_link, "field 'tvCheckLink' and method 'onViewClicked'");
      target.tvCheckLink = finder.castView(view, R.id.tv_check_link, "field 'tvCheckLink'");
      tvCheckLinkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // From here the ImageView fields are cast through castView. A view whose id matches but
      // whose class is not ImageView makes the cast throw at bind time, not at click time.
      view = finder.findRequiredView(source, R.id.iv_img_search_result, "field 'ivImgSearchResult' and method 'onViewClicked'");
      target.ivImgSearchResult = finder.castView(view, R.id.iv_img_search_result, "field 'ivImgSearchResult'");
      ivImgSearchResultView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_img_hbyj, "field 'ivImgHbyj' and method 'onViewClicked'");
      target.ivImgHbyj = finder.castView(view, R.id.iv_img_hbyj, "field 'ivImgHbyj'");
      ivImgHbyjView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_img_hbej, "field 'ivImgHbej' and method 'onViewClicked'");
      target.ivImgHbej = finder.castView(view, R.id.iv_img_hbej, "field 'ivImgHbej'");
      ivImgHbejView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_img_hbsj, "field 'ivImgHbsj' and method 'onViewClicked'");
      target.ivImgHbsj = finder.castView(view, R.id.iv_img_hbsj, "field 'ivImgHbsj'");
      ivImgHbsjView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // tvSubmitHysj shares onViewClicked with the image views above it, so submit taps and image
      // taps arrive at the same method.
      view = finder.findRequiredView(source, R.id.tv_submit_hysj, "field 'tvSubmitHysj' and method 'onViewClicked'");
      target.tvSubmitHysj = finder.castView(view, R.id.tv_submit_hysj, "field 'tvSubmitHysj'");
      tvSubmitHysjView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Another input-only EditText, read by the activity, with no click wiring.
      target.etShopName = finder.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_check_shop, "field 'tvCheckShop' and method 'onViewClicked'");
      target.tvCheckShop = finder.castView(view, R.id.tv_check_shop, "field 'tvCheckShop'");
      tvCheckShopView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_img_mbsp, "field 'ivImgMbsp' and method 'onViewClicked'");
      target.ivImgMbsp = finder.castView(view, R.id.iv_img_mbsp, "field 'ivImgMbsp'");
      ivImgMbspView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_img_mbsp1, "field 'ivImgMbsp1' and method 'onViewClicked'");
      target.ivImgMbsp1 = finder.castView(view, R.id.iv_img_mbsp1, "field 'ivImgMbsp1'");
      ivImgMbsp1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_img_mbsp2, "field 'ivImgMbsp2' and method 'onViewClicked'");
      target.ivImgMbsp2 = finder.castView(view, R.id.iv_img_mbsp2, "field 'ivImgMbsp2'");
      ivImgMbsp2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // The three mbsp image views and this submit view form one group, and like the rest they are
      // wired in the order the constructor reaches them.
      view = finder.findRequiredView(source, R.id.tv_submit_mbsp, "field 'tvSubmitMbsp' and method 'onViewClicked'");
      target.tvSubmitMbsp = finder.castView(view, R.id.tv_submit_mbsp, "field 'tvSubmitMbsp'");
      tvSubmitMbspView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_img_scsp, "field 'ivImgScsp' and method 'onViewClicked'");
      target.ivImgScsp = finder.castView(view, R.id.iv_img_scsp, "field 'ivImgScsp'");
      ivImgScspView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_img_jgwc, "field 'ivImgJgwc' and method 'onViewClicked'");
      target.ivImgJgwc = finder.castView(view, R.id.iv_img_jgwc, "field 'ivImgJgwc'");
      ivImgJgwcView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_img_gzdp, "field 'ivImgGzdp' and method 'onViewClicked'");
      target.ivImgGzdp = finder.castView(view, R.id.iv_img_gzdp, "field 'ivImgGzdp'");
      ivImgGzdpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_submit_scjg, "field 'tvSubmitScjg' and method 'onViewClicked'");
      target.tvSubmitScjg = finder.castView(view, R.id.tv_submit_scjg, "field 'tvSubmitScjg'");
      tvSubmitScjgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // A display-only TextView placed between two clickable groups. Its lookup order does not
      // change behaviour, because every lookup only reads from the source.
      target.tvAppointedOperationDate = finder.findRequiredViewAsType(source, R.id.tv_appointedOperationDate, "field 'tvAppointedOperationDate'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_img_ltjt, "field 'ivImgLtjt' and method 'onViewClicked'");
      target.ivImgLtjt = finder.castView(view, R.id.iv_img_ltjt, "field 'ivImgLtjt'");
      ivImgLtjtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_img_ddxq, "field 'ivImgDdxq' and method 'onViewClicked'");
      target.ivImgDdxq = finder.castView(view, R.id.iv_img_ddxq, "field 'ivImgDdxq'");
      ivImgDdxqView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_submit_ltxd, "field 'tvSubmitLtxd' and method 'onViewClicked'");
      target.tvSubmitLtxd = finder.castView(view, R.id.tv_submit_ltxd, "field 'tvSubmitLtxd'");
      tvSubmitLtxdView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // Both EditTexts below take plain typed lookups. tvPaste, bound next, is the clickable one
      // in this area.
      target.etRefundsAmount = finder.findRequiredViewAsType(source, R.id.et_refundsAmount, "field 'etRefundsAmount'", EditText.class);
      target.etOrderId = finder.findRequiredViewAsType(source, R.id.et_order_id, "field 'etOrderId'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_paste, "field 'tvPaste' and method 'onViewClicked'");
      target.tvPaste = finder.castView(view, R.id.tv_paste, "field 'tvPaste'");
      tvPasteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // llFour and llFive are LinearLayout containers, the kind of field the activity can show or
      // hide as a whole.
      target.llFour = finder.findRequiredViewAsType(source, R.id.ll_four, "field 'llFour'", LinearLayout.class);
      target.tvCommentModeName = finder.findRequiredViewAsType(source, R.id.tv_commentModeName, "field 'tvCommentModeName'", TextView.class);
      view = finder.findRequiredView(source, R.id.iv_img_pjjt, "field 'ivImgPjjt' and method 'onViewClicked'");
      target.ivImgPjjt = finder.castView(view, R.id.iv_img_pjjt, "field 'ivImgPjjt'");
      ivImgPjjtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_submit_pjjt, "field 'tvSubmitPjjt' and method 'onViewClicked'");
      target.tvSubmitPjjt = finder.castView(view, R.id.tv_submit_pjjt, "field 'tvSubmitPjjt'");
      tvSubmitPjjtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.llFive = finder.findRequiredViewAsType(source, R.id.ll_five, "field 'llFive'", LinearLayout.class);
      // tvBtnPresent joins the shared onViewClicked dispatch like the other buttons.
      view = finder.findRequiredView(source, R.id.tv_btn_present, "field 'tvBtnPresent' and method 'onViewClicked'");
      target.tvBtnPresent = finder.castView(view, R.id.tv_btn_present, "field 'tvBtnPresent'");
      tvBtnPresentView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_storeName, "field 'tvStoreName'", TextView.class);
      // Field names with underscores are used exactly as the target declares them. The quoted
      // description must use the same name, or error messages name a different field.
      target.tv_five_name = finder.findRequiredViewAsType(source, R.id.tv_five_name, "field 'tv_five_name'", TextView.class);
      target.tv_five_title = finder.findRequiredViewAsType(source, R.id.tv_five_title, "field 'tv_five_title'", TextView.class);
      target.tv_five_content = finder.findRequiredViewAsType(source, R.id.tv_five_content, "field 'tv_five_content'", TextView.class);
      target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
      target.tvTitleOne = finder.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
      // MyGridView is the app's own widget class. The layout must inflate that class at this id,
      // or the typed lookup throws.
      target.gvCommentImageUrl = finder.findRequiredViewAsType(source, R.id.gv_commentImageUrl, "field 'gvCommentImageUrl'", MyGridView.class);
      view = finder.findRequiredView(source, R.id.tv_save_photo, "field 'tvSavePhoto' and method 'onViewClicked'");
      target.tvSavePhoto = finder.castView(view, R.id.tv_save_photo, "field 'tvSavePhoto'");
      tvSavePhotoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_copy_pj, "field 'tvCopyPj' and method 'onViewClicked'");
      target.tvCopyPj = finder.castView(view, R.id.tv_copy_pj, "field 'tvCopyPj'");
      tvCopyPjView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      target.llZdtp = finder.findRequiredViewAsType(source, R.id.ll_zdtp, "field 'llZdtp'", LinearLayout.class);
      target.ivSpImg = finder.findRequiredViewAsType(source, R.id.iv_sp_img, "field 'ivSpImg'", ImageView.class);
      // The last clickable view. Together with the 26 above it, it matches one-to-one the private
      // View fields that unbind clears.
      view = finder.findRequiredView(source, R.id.tv_save_video, "field 'tvSaveVideo' and method 'onViewClicked'");
      target.tvSaveVideo = finder.castView(view, R.id.tv_save_video, "field 'tvSaveVideo'");
      tvSaveVideoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
      // llZdtp, llZdsp and llZdwz are all plain LinearLayout lookups with no listeners. The
      // activity only holds them as containers.
      target.llZdsp = finder.findRequiredViewAsType(source, R.id.ll_zdsp, "field 'llZdsp'", LinearLayout.class);
      target.llZdwz = finder.findRequiredViewAsType(source, R.id.ll_zdwz, "field 'llZdwz'", LinearLayout.class);
      // Final lookup. Once the constructor returns, every field listed in unbind has been assigned
      // a non-null view.
      target.et_pg_content = finder.findRequiredViewAsType(source, R.id.et_pg_content, "field 'et_pg_content'", EditText.class);
    }

    /**
     * Clears everything the constructor set. A listener that fires after this would call
     * onViewClicked on a target whose view fields are null, so unbind removes the listeners before
     * it drops the target.
     */
    @Override
    public void unbind() {
      // Read into a local so the null check and all the field writes use the same reference.
      T target = this.target;
      // A second unbind, or any unbind after one has finished, ends here with an exception instead
      // of failing on the already-nulled View fields below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the target's fields means the activity no longer holds these views. Code in the
      // activity that runs after unbind must expect null here.
      target.tbar = null;
      target.ivNikeNameImg = null;
      target.tvNikeName = null;
      target.ivTaskTypeNameImg = null;
      target.tvTaskTypeName = null;
      target.tvDianfu = null;
      target.tvJianshu = null;
      target.tvGuige = null;
      target.tvTime = null;
      target.ivBeizhuImgOne = null;
      target.ivBeizhuImgTwo = null;
      target.tvTaskTypeNameTwo = null;
      target.tvSearchKeyword = null;
      target.tvCopySearchKeyword = null;
      target.tvActivityEntrance = null;
      target.llActivityEntrance = null;
      target.tvSortWay = null;
      target.tvShowPrice = null;
      target.tvTransactionPeopleNum = null;
      target.tvCommodityLocation = null;
      target.tvPriceRange = null;
      target.tvOrderRemark = null;
      target.tvCopyOrderRemark = null;
      target.etCommodityTitle = null;
      target.tvCheckLink = null;
      target.ivImgSearchResult = null;
      target.ivImgHbyj = null;
      target.ivImgHbej = null;
      target.ivImgHbsj = null;
      target.tvSubmitHysj = null;
      target.etShopName = null;
      target.tvCheckShop = null;
      target.ivImgMbsp = null;
      target.ivImgMbsp1 = null;
      target.ivImgMbsp2 = null;
      target.tvSubmitMbsp = null;
      target.ivImgScsp = null;
      target.ivImgJgwc = null;
      target.ivImgGzdp = null;
      target.tvSubmitScjg = null;
      target.tvAppointedOperationDate = null;
      target.ivImgLtjt = null;
      target.ivImgDdxq = null;
      target.tvSubmitLtxd = null;
      target.etRefundsAmount = null;
      target.etOrderId = null;
      target.tvPaste = null;
      target.llFour = null;
      target.tvCommentModeName = null;
      target.ivImgPjjt = null;
      target.tvSubmitPjjt = null;
      target.llFive = null;
      target.tvBtnPresent = null;
      target.tvStoreName = null;
      target.tv_five_name = null;
      target.tv_five_title = null;
      target.tv_five_content = null;
      target.ivImg = null;
      target.tvTitleOne = null;
      target.gvCommentImageUrl = null;
      target.tvSavePhoto = null;
      target.tvCopyPj = null;
      target.llZdtp = null;
      target.ivSpImg = null;
      target.tvSaveVideo = null;
      target.llZdsp = null;
      target.llZdwz = null;
      target.et_pg_content = null;

      // Each listener holds a reference to target, so removing it from the view breaks the link
      // from view to activity. Removal uses the private copies, because the target's fields are
      // already null at this point.
      tvCopySearchKeywordView.setOnClickListener(null);
      // Cleared after the listener is removed. Both steps repeat for each of the 27 kept views.
      tvCopySearchKeywordView = null;
      tvCopyOrderRemarkView.setOnClickListener(null);
      tvCopyOrderRemarkView = null;
      tvCheckLinkView.setOnClickListener(null);
      tvCheckLinkView = null;
      ivImgSearchResultView.setOnClickListener(null);
      ivImgSearchResultView = null;
      ivImgHbyjView.setOnClickListener(null);
      ivImgHbyjView = null;
      ivImgHbejView.setOnClickListener(null);
      ivImgHbejView = null;
      ivImgHbsjView.setOnClickListener(null);
      ivImgHbsjView = null;
      tvSubmitHysjView.setOnClickListener(null);
      tvSubmitHysjView = null;
      tvCheckShopView.setOnClickListener(null);
      tvCheckShopView = null;
      ivImgMbspView.setOnClickListener(null);
      ivImgMbspView = null;
      ivImgMbsp1View.setOnClickListener(null);
      ivImgMbsp1View = null;
      ivImgMbsp2View.setOnClickListener(null);
      ivImgMbsp2View = null;
      tvSubmitMbspView.setOnClickListener(null);
      tvSubmitMbspView = null;
      ivImgScspView.setOnClickListener(null);
      ivImgScspView = null;
      ivImgJgwcView.setOnClickListener(null);
      ivImgJgwcView = null;
      ivImgGzdpView.setOnClickListener(null);
      ivImgGzdpView = null;
      tvSubmitScjgView.setOnClickListener(null);
      tvSubmitScjgView = null;
      ivImgLtjtView.setOnClickListener(null);
      ivImgLtjtView = null;
      ivImgDdxqView.setOnClickListener(null);
      ivImgDdxqView = null;
      tvSubmitLtxdView.setOnClickListener(null);
      tvSubmitLtxdView = null;
      tvPasteView.setOnClickListener(null);
      tvPasteView = null;
      ivImgPjjtView.setOnClickListener(null);
      ivImgPjjtView = null;
      tvSubmitPjjtView.setOnClickListener(null);
      tvSubmitPjjtView = null;
      tvBtnPresentView.setOnClickListener(null);
      tvBtnPresentView = null;
      tvSavePhotoView.setOnClickListener(null);
      tvSavePhotoView = null;
      tvCopyPjView.setOnClickListener(null);
      tvCopyPjView = null;
      tvSaveVideoView.setOnClickListener(null);
      tvSaveVideoView = null;

      // Set to null last, so the check at the top of unbind sees a fully cleared unbinder only
      // after every step above has run.
      this.target = null;
    }
  }
}
