/*
 * Complaint view model that fetches the feedback history, submits a new complaint and opens the
 * detail page for one history entry. The fetch and submit methods start a request and at once
 * return a LiveData, which HistoryCallback or SubmitCallback receives together with mModel. When
 * mModel is null, both methods return a fresh LiveData that nothing here ever fills.
 */
package com.valrotia.mhtousuimp.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.media.optimize.BodyRequestBuilder;
import com.media.optimize.HistoryCallback;
import com.media.optimize.RequestBuilder;
import com.media.optimize.RouteNavigator;
import com.media.optimize.SubmitCallback;
import com.media.optimize.TouSuModel;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.model.HttpParams;
import com.obvadex.network.request.BaseBodyRequest;
import com.valrotia.mhtousuimp.dto.FeedBackHistoryDto;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;

/**
 * 投诉页面ViewModel
 */
public class TouSuViewModel extends BaseLiveDataViewModel<TouSuModel> {
	@Override
	public TouSuModel createModel() {
		return new TouSuModel();
	}
	/**
	 * The result arrives later through the callback. NO_CACHE makes each call go to the network.
	 */
	public MutableLiveData<FeedBackHistoryDto> getTouSuHistory(){
		if (mModel != null) {
			MutableLiveData<FeedBackHistoryDto> data = new MutableLiveData<>();
			RequestBuilder request = new RequestBuilder("https://api.example/blindbox/feedback/list");
			request.cacheMode = CacheMode.NO_CACHE;
			request.execute(new HistoryCallback(mModel, data));
			return data;
		} else {
			return new MutableLiveData<>();
		}

	}


	/**
	 * Text fields go out as multipart parts. Files are attached under "files" only when the list
	 * is non-empty, each labelled with an image media type and its absolute path. If building the
	 * request throws, the LiveData is returned without any value.
	 */
	public MutableLiveData<String> submit(String content, String orderId, String contacts, String phone, List<File> list) {
		if (mModel != null) {
			MutableLiveData<String> data = new MutableLiveData<>();
			try {
				HashMap<String, Object> map = new HashMap<>();
				map.put("content", content);
				map.put("orderId", orderId);
				map.put("contacts", contacts);
				map.put("phone", phone);
				BodyRequestBuilder request = new BodyRequestBuilder("https://api.example/blindbox/feedback/create");
				request.cacheMode = CacheMode.NO_CACHE;
				request.uploadType = BaseBodyRequest.UploadType.PART;
				request.params.put(map);
				if (list != null && list.size() != 0) {
					ArrayList<HttpParams.FileWrapper> fileWrappers = new ArrayList<>();
					for (File file : list) {
						fileWrappers.add(new HttpParams.FileWrapper(file, file.getAbsolutePath(),
								MediaType.parse("image/jpg; charset=utf-8"), null));
					}
					request.params.putFileWrapperParams("files", fileWrappers);
				}
				request.execute(new SubmitCallback(mModel, data));
			} catch (Exception e) {
				e.getMessage();
			}
			return data;
		} else {
			return new MutableLiveData<>();
		}
	}

	/**
	 * The row click in the history binding calls this method; the entry travels to the detail
	 * route as a Serializable under the key "feedBackChildDto".
	 */
	public void toResult(FeedBackHistoryDto.FeedBackChildDto feedbackhistory) {
		RouteNavigator.getInstance().build("/mhtousu/mhtousu_pager3")
				.withSerializable("feedBackChildDto",feedbackhistory)
				.navigation();
	}
}
