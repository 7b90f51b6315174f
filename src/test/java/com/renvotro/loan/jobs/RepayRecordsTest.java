/*
 * Drives the repayment and record screens end to end under Robolectric. Each test first prepares a
 * user and its loans through the backend with WithdrawCardTest's static helpers. It then taps
 * through the app by view id or visible text and checks the screen class, texts and toasts it
 * reaches. The backend's review and processing delays come from system properties that the @Before
 * hook shortens and the @After hook clears. The @After hook also clears the app secret that two
 * tests set, so no test leaks its timing or channel into the next.
 */
package com.renvotro.loan.jobs;

import static com.renvotro.loan.jobs.WithdrawCardTest.CARD;
import static com.renvotro.loan.jobs.WithdrawCardTest.REFUSED_CARD;
import static com.renvotro.loan.jobs.WithdrawCardTest.boundCard;
import static com.renvotro.loan.jobs.WithdrawCardTest.closePopups;
import static com.renvotro.loan.jobs.WithdrawCardTest.loaned;
import static com.renvotro.loan.jobs.WithdrawCardTest.passedOffers;
import static com.renvotro.loan.jobs.WithdrawCardTest.repaid;
import static com.renvotro.loan.jobs.WithdrawCardTest.reviewed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ActivityNavigator;
import com.yongxinhua.charlies.R;
import com.renvotro.loan.ui.auth.activity.BorrowMoneyActivity;
import com.renvotro.loan.ui.auth.activity.RecordApplyActivity;
import com.renvotro.loan.ui.auth.activity.RecordConsumeActivity;
import com.renvotro.loan.ui.auth.activity.RecordSettledActivity;
import com.renvotro.loan.ui.mine.activity.WebViewActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentDetailsActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentFailActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentFakeRecordActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentIngActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentRecordActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentSettledActivity;
import com.renvotro.loan.ui.repayment.activity.RepaymentSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Map;

/**
 * Application records, credit-line records, repay a bill, the plan of a loan,
 * the settled bills, the reviewer phone. Loans are set up through the backend's API
 * (WithdrawCardTest's helpers); the jobs run through the app's screens.
 */
public class RepayRecordsTest extends JobTest {

    /**
     * Runs before each test: one second of review and two of processing keep every awaited result
     * well inside the 15-second waits used below.
     */
    @Before
    public void shortTimers() {
        System.setProperty("stub.review.seconds", "1");
        System.setProperty("stub.process.seconds", "2");
    }

    @After
    public void defaults() {
        // Clears all three properties, including the secret that only two tests set, so a delay or
        // channel chosen by one test cannot reach the next one.
        System.clearProperty("stub.review.seconds");
        System.clearProperty("stub.process.seconds");
        System.clearProperty("loan.app.secret");
    }

    /** A logged-in user with 示例一 lent 10000 over 3 periods; returns its loan id. */
    private String loanOfTenThousand() {
        loginNewUser(newPhone());
        // Offer p1 is the product that the assertions below show as 示例一.
        String loanId = passedOffers().get("p1");
        // Binds CARD to the loan, then borrows 10000 over 3 periods, so the repay tests start from
        // period 1 of 3.
        loaned(loanId, boundCard(loanId, CARD), "10000", "3");
        // Dismisses the home screen's popups so the following taps reach the tab bar.
        closePopups(device);
        return loanId;
    }

    @Test
    public void earlyRepayFromTheRepaymentTabWithSmsEndsInSuccess() {
        loanOfTenThousand();
        // The repayment tab's first bill is period 1 of the new loan.
        device.tap("ll_repayment");
        device.settle(1000);
        assertEquals("示例一-第1期", text("tv_name"));
        device.tap("stv_go_repay");
        device.settle(1000);
        assertScreen(RepaymentDetailsActivity.class);
        assertEquals("第1期", text("tv_repay_no"));
        // The early-repay button is found by its text, and the next screen confirms the same
        // period.
        device.tap("提前还款");
        device.settle(1000);
        assertEquals("第1期", text("tv_period_no"));
        device.tap("stv_confirm");
        device.settle(1000);
        // Confirming asks for an SMS code, which the test reads as the last one the backend sent
        // to the user's phone.
        assertEquals("还款前需要进行短信校验", text("tv_content"));
        device.type("et_code", server.lastCode(WithdrawCardTest.userPhone()));
        device.tap("tv_confirm");
        device.settle(1000);
        // Repayment first shows the waiting screen, then the success text within 15 s.
        assertScreen(RepaymentIngActivity.class);
        assertNotNull(device.await("还款成功", 15_000));
        assertScreen(RepaymentSuccessActivity.class);
        device.tap("stv_back");
        device.settle(1000);
        // Back on the tab, the next open bill is period 2, which shows that period 1 counts as
        // repaid.
        assertEquals("示例一-第2期", text("tv_name"));
    }

    @Test
    public void wrongCodeThenEarlySettleBooksTheSettlement() {
        loanOfTenThousand();
        device.tap("ll_repayment");
        device.settle(1000);
        device.tap("stv_go_repay");
        device.settle(1000);
        device.tap("提前还款");
        device.settle(1000);
        device.tap("stv_confirm");
        device.settle(1000);
        String code = server.lastCode(WithdrawCardTest.userPhone());
        // Types a code that surely differs from the one sent: if the real code happens to be
        // 000000, it types 111111 instead.
        device.type("et_code", code.equals("000000") ? "111111" : "000000");
        device.tap("tv_confirm");
        device.settle(1000);
        // A wrong code only toasts and keeps the user on the details screen, so early settlement
        // can be tried from there.
        assertEquals("验证码错误", device.lastToast());
        assertScreen(RepaymentDetailsActivity.class);

        device.tap("stv_early_settle");
        device.settle(1000);
        // Early settlement spans all three periods at once, with nothing repaid so far.
        assertEquals("1-3期", text("tv_period_no"));
        assertEquals("0.00", text("tv_repaired_amount"));
        double total = Double.parseDouble(text("tv_total"));          // the principal and the interest accrued so far
        // A delta of 1 lets a small accrued amount through: a total of 10000.40 passes, but
        // 10001.50 fails.
        assertEquals(10000, total, 1);
        device.tap("stv_confirm");
        device.settle(1000);
        device.type("et_code", server.lastCode(WithdrawCardTest.userPhone()));
        device.tap("tv_confirm");
        assertNotNull(device.await("还款成功", 15_000));
        device.tap("stv_back");
        device.settle(1000);
        // Once the only loan is settled, the repayment tab shows its empty-state text.
        assertEquals("暂时还没有待还款订单，先去借一笔吧", text("tv_text"));
    }

    @Test
    public void repaymentInProgressReopensItsScreenAndARefusedCardFails() {
        String loanId = loanOfTenThousand();
        boundCard(loanId, REFUSED_CARD);                             // the loan now repays from a card the bank refuses
        // Sixty seconds keeps the repayment in progress while the test leaves its screen and comes
        // back.
        System.setProperty("stub.process.seconds", "60");
        device.tap("ll_repayment");
        device.settle(1000);
        device.tap("stv_go_repay");
        device.settle(1000);
        device.tap("提前还款");
        device.settle(1000);
        device.tap("stv_confirm");
        device.settle(1000);
        device.type("et_code", server.lastCode(WithdrawCardTest.userPhone()));
        device.tap("tv_confirm");
        device.settle(1000);
        assertScreen(RepaymentIngActivity.class);
        // Leaving the waiting screen does not end the repayment, as the plan then shows.
        device.tap("ll_back");
        device.settle(1000);
        device.tap("tv_repay_record");                                // the plan labels the period being repaid
        device.settle(1000);
        assertEquals("还款中", text("stv_go_repay"));
        device.back();
        device.settle(1000);
        device.tap("stv_go_repay");                                   // plan status 1 (还款中): straight to the waiting screen
        device.settle(1000);
        assertScreen(RepaymentIngActivity.class);
        // Shortens the delay again so that the refusal of REFUSED_CARD arrives within the
        // 15-second wait.
        System.setProperty("stub.process.seconds", "1");
        // Waits for the result screen's back button, then checks that this screen is the failure
        // one.
        assertNotNull(device.await("stv_back", 15_000));
        assertScreen(RepaymentFailActivity.class);
    }

    @Test
    public void planOfALoanShowsPaidPeriodsAndOpensAnOpenOne() {
        String loanId = loanOfTenThousand();
        // After repaid with 1, the plan lists 第1期 with a paid amount and still offers 去还款 on
        // period 2.
        repaid(loanId, 1);
        device.tap("ll_repayment");
        device.settle(1000);
        device.tap("tv_repay_record");
        device.settle(1000);
        assertScreen(RepaymentRecordActivity.class);
        assertNotNull(device.find("第1期"));
        assertNotNull(device.find("还款金额：¥"));
        RecyclerView periods = (RecyclerView) device.find("recycler_view");
        // Clicks through the view holder at adapter position 1, so that the button of the second
        // row is pressed and not the first one's.
        periods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stv_go_repay).performClick();   // 第2期 去还款
        device.settle(1000);
        assertScreen(RepaymentDetailsActivity.class);
        assertEquals("第2期", text("tv_repay_no"));
    }

    @Test
    public void settledBillsListOpensTheirRecords() {
        // Nothing in the app opens this list: it is opened the way its navigator method does.
        String loanId = loanOfTenThousand();
        // Opened on the current top activity before any bill is settled, so the list shows its
        // empty text.
        ActivityNavigator.openRepaymentSettled(device.top());
        device.settle(1000);
        assertScreen(RepaymentSettledActivity.class);
        assertEquals("暂无结清记录", text("tv_content"));
        device.back();
        // repaid with 2 settles the loan, so the reopened list shows 示例一.
        repaid(loanId, 2);
        ActivityNavigator.openRepaymentSettled(device.top());
        device.settle(1000);
        assertEquals("示例一", text("tv_name"));
        device.tap("stv_record");
        device.settle(1000);
        assertScreen(RepaymentRecordActivity.class);
        // The record of a settled loan offers no 去还款 button.
        assertNull(device.find("去还款"));
    }

    @Test
    public void applicationRecordsShowFourTabs() {
        loginNewUser(newPhone());
        Map<String, String> offers = passedOffers();          // 示例四 fails its review
        // The one card bound through p2's loan serves both loans below.
        String card = boundCard(offers.get("p2"), CARD);
        // p1 is never borrowed, so 示例一 with 去绑卡提现 is what the records open on, before any tab is
        // tapped.
        loaned(offers.get("p2"), card, "5000", "6");
        loaned(offers.get("p3"), card, "3000", "3");
        // p3, settled with repaid(…, 2), appears under 已结清, while p2 with its 6 open periods
        // appears under 待还款.
        repaid(offers.get("p3"), 2);
        closePopups(device);
        device.tap("ll_mine");
        device.tap("tv_apply_record");
        device.settle(1500);
        assertScreen(RecordApplyActivity.class);
        assertEquals("示例一", text("tv_product_name"));
        assertEquals("去绑卡提现", text("stv_withdraw"));
        device.tap("待还款");
        device.settle(1000);
        assertEquals("示例二", text("tv_product_name"));
        device.tap("已结清");
        device.settle(1000);
        assertEquals("示例三", text("tv_product_name"));
        device.tap("审核失败");
        device.settle(1000);
        // 示例四 is checked only through the failure reason it shows.
        assertEquals("失败原因：综合评分不足", text("tv_fail_reason"));
        // Back on 待提现, the withdraw button opens the borrowing screen.
        device.tap("待提现");
        device.settle(1000);
        device.tap("stv_withdraw");
        device.settle(1000);
        assertScreen(BorrowMoneyActivity.class);
    }

    @Test
    public void creditLineShowsItsSpendingAndSettledLoans() {
        loginNewUser(newPhone());
        String first = passedOffers().get("p2");                // 示例二 repays through its own pages
        String card = boundCard(first, CARD);
        loaned(first, card, "5000", "6");
        repaid(first, 2);
        // reviewed(2) returns a new set of offers, and its p2 becomes a second loan of the same
        // product.
        String second = reviewed(2).get("p2");                  // the re-loan channel offers it again
        loaned(second, card, "8000", "6");
        closePopups(device);
        device.tap("ll_mine");
        device.tap("tv_apply_record");
        device.settle(1000);
        device.tap("待还款");
        device.settle(1000);
        // 继续使用额度 opens the credit line's spending list, which holds both loans: 8000 open and 5000
        // settled.
        device.tap("继续使用额度");
        device.settle(1000);
        assertScreen(RecordConsumeActivity.class);
        assertNotNull(device.find("示例二-消费记录"));
        assertNotNull(device.find("¥8000.00"));
        assertNotNull(device.find("¥5000.00"));
        // The settled tab keeps only the repaid 5000 loan.
        device.tap("结清记录");
        device.settle(1000);
        assertScreen(RecordSettledActivity.class);
        assertNotNull(device.find("¥5000.00"));
        assertNull(device.find("¥8000.00"));
        device.back();
        // The repay button on the spending list opens a WebViewActivity.
        device.tap("stv_repay");
        device.settle(1000);
        assertScreen(WebViewActivity.class);
    }

    @Test
    public void reviewerPhoneOnAVariantChannelShowsThePutawayRepayment() {
        // Sets the channel secret for this test only, and @After clears it.
        System.setProperty("loan.app.secret", "CJJLsR");
        // With this secret, 10000000001 sees a repayment amount of 1 without having borrowed, and
        // every repay button below only toasts 未到还款日期.
        loginNewUser("10000000001");
        closePopups(device);
        assertEquals("1", text("tv_amount_repayment"));
        device.tap("stv_repay");
        device.tap("stv_go_repay");
        assertEquals("未到还款日期", device.lastToast());
        device.tap("iv_repay_record");
        assertScreen(RepaymentFakeRecordActivity.class);
        assertEquals("示例贷-还款记录", text("tv_title"));
        device.back();
        device.tap("ll_mine");
        device.tap("tv_apply_record");
        device.tap("待还款");
        device.settle(1000);
        // The 待还款 tab shows no view with id recycle_view, yet its stv_go_repay still gives the
        // same toast.
        assertNull(device.find("recycle_view"));
        device.tap("stv_go_repay");
        assertEquals("未到还款日期", device.lastToast());
    }

    @Test
    public void putawayNeedsOneOfTheRoutersNumbers() {
        System.setProperty("loan.app.secret", "CJJLsR");
        loginNewUser("10000000000");                            // AppConstants.PHONE_NUMBER_ONE: not among the router's numbers
        closePopups(device);
        device.tap("ll_repayment");
        device.settle(1000);
        // With the same secret but a number outside the router's list, the repayment tab falls
        // back to its empty state.
        assertEquals("暂时还没有待还款订单，先去借一笔吧", text("tv_text"));
    }

    /**
     * device.find returns null for an absent target, as the assertNull checks rely on, so an
     * absent id ends in a NullPointerException here, and a view that is not a TextView ends in a
     * ClassCastException.
     */
    private String text(String id) {
        return ((TextView) device.find(id)).getText().toString();
    }
}
