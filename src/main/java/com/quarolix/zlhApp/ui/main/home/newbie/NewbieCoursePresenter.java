/*
 * Fetches tutorial pages from the API service and reports them to the view. On success the
 * response is cast to NewbieCourse and its list is passed on; on failure null is passed.
 * requestCode is not used to tell calls apart.
 */
package com.quarolix.zlhApp.ui.main.home.newbie;

import com.quarolix.zlhApp.base.api.Api;
import com.quarolix.zlhApp.entity.BaseResponse;
import com.quarolix.zlhApp.entity.NewbieCourse;

import java.util.List;

public class NewbieCoursePresenter extends NewbieCourseContract.Presenter {


	@Override
	public void userNoviceTutorial(int pageSize, int preLoadingNum,String type) {
		netCallBack(Api.getInstance().service.userNoviceTutorial(pageSize,preLoadingNum,type));
	}

	@Override
	protected void onNetSuccessed(Object obj, int requestCode) {
		List<NewbieCourse.CourseList> list = ((NewbieCourse)obj).getList();
		mView.showCourse(list);
	}

	@Override
	protected void onNetFailed(boolean hasData, int requestCode, BaseResponse baseResponse) {
		mView.showCourse(null);
	}
	@Override
	public void onAttached() {

	}
}
