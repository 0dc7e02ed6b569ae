/*
 * When inject is called with a TouSuResultActivity, it fills the activity's feedBackChildDto from
 * the Serializable intent extra "feedBackChildDto". Passing any other type of target fails at the
 * cast.
 */
package com.valrotia.mhtousuimp;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.media.optimize.RouteNavigator;
import com.valrotia.mhtousuimp.dto.FeedBackHistoryDto;

public class TouSuResultActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = RouteNavigator.getInstance().navigation(SerializationService.class);
    TouSuResultActivity substitute = (TouSuResultActivity)target;
    substitute.feedBackChildDto = (FeedBackHistoryDto.FeedBackChildDto)substitute.getIntent().getSerializableExtra("feedBackChildDto");
  }
}
