// Stand-in shared by the ad SDK stand-ins in stubs/ (not a vendor class): the plain ad every
// stand-in SDK shows, a solid block with the word "Ad", so a screenshot shows where an ad sits.
package standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class PlainAdView extends TextView {

    public PlainAdView(Context context) {
        super(context);
        setText("Ad");
        setTextColor(Color.WHITE);
        setTextSize(20);
        setGravity(Gravity.CENTER);
        setBackgroundColor(StandInAds.COLOR);
        setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
    }
}
