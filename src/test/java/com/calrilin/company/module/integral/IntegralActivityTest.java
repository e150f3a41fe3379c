/*
 * Logs in a known customer, opens the points centre and checks what it shows: the balance, a
 * zero-day sign-in streak, 5 points for tomorrow, the sign button text, the seven-day row and the
 * list of 8 tasks.
 */
package com.calrilin.company.module.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.Harness;
import com.calrilin.company.R;
import com.calrilin.company.adapter.TaskAdapter;
import org.junit.Test;

public class IntegralActivityTest extends Harness {

    @Test
    public void centreShowsBalanceRunAndTasks() {
        login("13900001203");
        IntegralActivity a = open(ARouter.getInstance().build("/me/integral"));
        TaskAdapter tasks = (TaskAdapter) a.recyclerView_task.getAdapter();
        // Eight tasks are expected; the first is the sign-in task and the fourth starts
        // incomplete.
        waitFor(() -> tasks.getData().size() == 8);
        assertEquals(server.db.find("customers", "phone", "13900001203").get("points").getAsString(), a.tv_integralNum.getText().toString());
        assertEquals("已连续签到0天", a.tv_dayNum.getText().toString());
        assertEquals("5积分", a.tv_tomorrowNum.getText().toString());
        assertEquals("点击签到", a.tv_sign.getText().toString());
        assertEquals(7, a.recyclerView_day.getAdapter().getItemCount());
        assertEquals("签到", tasks.getItem(0).getTitle());
        assertFalse(tasks.getItem(3).isComplete());
    }
}
