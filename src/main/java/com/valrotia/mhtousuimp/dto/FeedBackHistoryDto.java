/*
 * Holds the feedback history response: a list of entries, each with content, images, order id,
 * contact name and phone, a numeric status, its creation time and a status text, and a toString
 * that prints every field.
 */
package com.valrotia.mhtousuimp.dto;

import com.obvadex.common.contract.BaseCustomViewModel;

import java.util.List;

public class FeedBackHistoryDto extends BaseCustomViewModel {
	public List<FeedBackChildDto> list;

	@Override
	public String toString() {
		return "FeedBackHistoryDto{" +
				"list=" + list +
				'}';
	}

	/**
	 * As a non-static inner class, an entry can only be created with an enclosing
	 * FeedBackHistoryDto instance.
	 */
	public class FeedBackChildDto extends BaseCustomViewModel {
		public int id;
		public String content;
		public List<String> imgs;
		public String orderId;
		public String contacts;
		public String phone;
		public int status;
		public String ctime;
		public String statusText;

		@Override
		public String toString() {
			return "FeedBackChildDto{" +
					"id=" + id +
					", content='" + content + '\'' +
					", imgs=" + imgs +
					", orderId='" + orderId + '\'' +
					", contacts='" + contacts + '\'' +
					", phone='" + phone + '\'' +
					", status=" + status +
					", ctime='" + ctime + '\'' +
					", statusText='" + statusText + '\'' +
					'}';
		}
	}


}
