/*
 * Drives the release button of MainActivity's community tab into PublishStoryActivity and fills in
 * the form. It then checks the outcome in the stub server, the story list and the draft database.
 * Pickers are answered without being started: result clicks the view, takes the intent it started
 * and feeds a result back to the same activity. RecyclerViews are laid out by hand so their item
 * views exist to be clicked.
 */
package com.calrilin.company.module.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.DraftAdapter;
import com.calrilin.company.adapter.ImmigrantStoryAdapter;
import com.calrilin.company.base.BaseApplication;
import com.calrilin.company.entity.DraftEntity;
import com.calrilin.company.module.main.MainActivity;
import com.calrilin.company.widget.DraftDeleteDialog;
import com.calrilin.company.widget.DraftDialog;
import com.google.gson.JsonObject;
import java.io.ByteArrayInputStream;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 4: publishing a story with pictures from the community tab, the checks, and drafts kept in SQLite. */
public class PublishStoryActivityTest extends Harness {

    /**
     * Returns once the ViewPager exists and has its adapter, so that its pages can be read.
     */
    private static MainActivity community() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_community).performClick();
        waitFor(() -> main.findViewById(R.id.vp) != null && ((ViewPager) main.findViewById(R.id.vp)).getAdapter() != null);
        return main;
    }

    private static PublishStoryActivity write(MainActivity main, String title, String content) {
        main.findViewById(R.id.ll_release).performClick();
        // Assumes the customer has no draft; with one, the release button shows DraftDialog and no
        // screen starts.
        PublishStoryActivity p = next();
        ((EditText) p.findViewById(R.id.et_title)).setText(title);
        ((EditText) p.findViewById(R.id.et_content)).setText(content);
        return p;
    }

    private static void result(Activity a, int view, int code, Intent data) {
        a.findViewById(view).performClick();
        Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Delivers the code and data to the activity as the answer to the intent it started.
        shadowOf(a).receiveResult(asked, code, data);
    }

    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void storyWithPicturesReachesTheStoryList() {
        login("13800000041");
        MainActivity main = community();
        PublishStoryActivity p = write(main, "多伦多的冬天", "第一次见到这么大的雪。");
        // The country picker answers with result code 1002 and the chosen country's id and name.
        result(p, R.id.tv_country, 1002, new Intent().putExtra("countryId", "2").putExtra("countryName", "澳大利亚"));
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Uri picked = Uri.parse("content://media/external/images/1");
        // Opening this Uri through the content resolver yields these bytes, so the picked picture
        // has known content.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg));
        result(p, R.id.tv_addImage, Activity.RESULT_OK, new Intent().setData(picked));
        // One picture row is expected in ll_images after the pick.
        assertEquals(1, ((android.widget.LinearLayout) p.findViewById(R.id.ll_images)).getChildCount());
        p.findViewById(R.id.tv_publish).performClick();
        // Publishing finishes the screen once the server has answered.
        waitFor(p::isFinishing);
        JsonObject story = server.db.find("stories", "title", "多伦多的冬天");
        assertEquals("2", story.get("countryId").getAsString());
        String url = story.getAsJsonArray("imagesList").get(0).getAsJsonObject().get("imgUrl").getAsString();
        // The server keeps uploads under the path that follows its base URL, and the stored bytes
        // must equal the picked ones.
        assertArrayEquals(jpeg, server.files.get(url.substring(server.url().length())));

        ViewPager vp = main.findViewById(R.id.vp);
        View page = ((FragmentPagerAdapter) vp.getAdapter()).getItem(0).getView();
        ImmigrantStoryAdapter stories = (ImmigrantStoryAdapter) ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter();
        // A downward pull on the first page's refresh layout reloads it, and the new story is
        // expected at the top.
        pull(page.findViewById(R.id.smartRefreshLayout), true);
        waitFor(() -> !stories.getData().isEmpty() && "多伦多的冬天".equals(stories.getItem(0).getTitle()));
    }

    @Test
    public void emptyTitleIsRefused() {
        login("13800000041");
        PublishStoryActivity p = write(community(), "", "只有内容");
        int before = server.db.table("stories").size();
        // Checked at once, without waiting: the empty title is refused before any request, and the
        // table does not grow.
        p.findViewById(R.id.tv_publish).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.db.table("stories").size());
    }

    @Test
    public void draftIsKeptListedReopenedAndDeleted() {
        login("13800000042");
        MainActivity main = community();
        PublishStoryActivity p = write(main, "草稿标题", "还没写完");
        // Saving a draft finishes the screen at once and writes one DraftEntity to the local
        // database, tied to the logged-in customer's id.
        p.findViewById(R.id.tv_draft).performClick();
        assertTrue(p.isFinishing());
        List<DraftEntity> drafts = BaseApplication.getDaoSession().getDraftEntityDao().loadAll();
        assertEquals(1, drafts.size());
        assertEquals(server.db.find("customers", "phone", "13800000042").get("id").getAsString(), drafts.get(0).getCustomerId());

        // With a draft kept, the release button shows DraftDialog with the draft count, and its OK
        // button opens DraftActivity.
        main.findViewById(R.id.ll_release).performClick();
        DraftDialog dialog = (DraftDialog) ShadowDialog.getLatestDialog();
        assertEquals("您有1篇草稿未发布，是否继续编辑？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_ok).performClick();
        DraftActivity list = next();
        RecyclerView recycler = list.findViewById(R.id.recyclerView);
        DraftAdapter adapter = (DraftAdapter) recycler.getAdapter();
        waitFor(() -> adapter.getData().size() == 1);

        // Clicking the item reopens the draft in PublishStoryActivity, with TYPE 2 and the saved
        // title.
        item(recycler, 0).performClick();
        PublishStoryActivity reopened = next();
        assertEquals("2", reopened.TYPE);
        assertEquals("草稿标题", ((EditText) reopened.findViewById(R.id.et_title)).getText().toString());

        // The delete icon asks for confirmation through DraftDeleteDialog. After OK, the draft is
        // gone from both the adapter and the database at once.
        item(recycler, 0).findViewById(R.id.iv_delete).performClick();
        ((DraftDeleteDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_ok).performClick();
        assertTrue(adapter.getData().isEmpty());
        assertTrue(BaseApplication.getDaoSession().getDraftEntityDao().loadAll().isEmpty());
    }
}
