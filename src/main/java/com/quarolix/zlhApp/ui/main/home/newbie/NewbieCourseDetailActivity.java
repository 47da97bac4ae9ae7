/*
 * Shows one course, with the title in the top bar and the HTML content in a text view with
 * clickable links. open puts the course into the intent as a Serializable extra under "data", and
 * bindView reads it back under the same key.
 */
package com.quarolix.zlhApp.ui.main.home.newbie;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.lib.view.TopBar2;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.base.activity.BaseActivity;
import com.quarolix.zlhApp.entity.NewbieCourse;

public class NewbieCourseDetailActivity extends BaseActivity {
	@BindView(R.id.tbar)
	TopBar2 tbar;
	@BindView(R.id.tv_content)
	TextView tvContent;

	private NewbieCourse.CourseList data;
	@Override
	protected int getContentViewLayoutId() {
		return R.layout.activity_newbie_course_detail;
	}
	public static void open(Context context,NewbieCourse.CourseList data) {
		Intent intent = new Intent(context, NewbieCourseDetailActivity.class);
		intent.putExtra("data",data);
		context.startActivity(intent);
	}
	@Override
	protected void bindView(Bundle data) {
		// Requires the extra set by open; without it data is null and getTitle throws.
		this.data = (NewbieCourse.CourseList) getIntent().getSerializableExtra("data");
		tbar.setMiddleText(this.data.getTitle());
		if (!TextUtils.isEmpty(this.data.getContent())) {
			// From API 24 the compact HTML mode is passed; older releases only have the
			// one-argument fromHtml.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				tvContent.setText(Html.fromHtml(this.data.getContent(), Html.FROM_HTML_MODE_COMPACT));
			} else {
				tvContent.setText(Html.fromHtml(this.data.getContent()));
			}
			// Links in the HTML react to taps only with this movement method; with empty content
			// the view keeps its layout text.
			tvContent.setMovementMethod(LinkMovementMethod.getInstance());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}
}
