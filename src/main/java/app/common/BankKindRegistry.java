/*
 * Lazily built singleton holding an ordered table of bank entries, each a name, an icon drawable
 * and a background drawable. The static list stays empty until getInstance first runs, so callers
 * must go through it before any lookup. Lookups test whether the given bank name contains an
 * entry's name. The final entry has an empty name and the default icon and acts as the catch-all.
 */
package app.common;

import android.text.TextUtils;
import android.widget.ImageView;

import com.renvotro.loan.ui.auth.bean.BankKindBean;
import com.yongxinhua.charlies.R;

import java.util.ArrayList;
import java.util.List;

public class BankKindRegistry {
    public static BankKindRegistry instance;
    /**
     * Order matters here. getBankDrawable returns the first entry that matches, setBankIcon keeps
     * the last entry that matches, and the final entry is read by position as the fallback.
     */
    public static final List<BankKindBean> BANK_KINDS = new ArrayList();

    public static synchronized BankKindRegistry getInstance() {
        // The list is filled only when the instance is first created, under the class lock, so
        // repeated calls never add duplicate entries.
        if (instance == null) {
            instance = new BankKindRegistry();
            BANK_KINDS.add(new BankKindBean("宁波银行", R.drawable.bank_ningbo, R.drawable.bg_bank_yellow));
            BANK_KINDS.add(new BankKindBean("平安银行", R.drawable.bank_pingan, R.drawable.bg_bank_yellow));
            BANK_KINDS.add(new BankKindBean("工商银行", R.drawable.bank_gongshang, R.drawable.bg_bank_red));
            BANK_KINDS.add(new BankKindBean("广发银行", R.drawable.bank_guangfa, R.drawable.bg_bank_red));
            BANK_KINDS.add(new BankKindBean("华夏银行", R.drawable.bank_huaxia, R.drawable.bg_bank_red));
            BANK_KINDS.add(new BankKindBean("招商银行", R.drawable.bank_zhaoshang, R.drawable.bg_bank_red));
            BANK_KINDS.add(new BankKindBean("浙商银行", R.drawable.bank_zheshang, R.drawable.bg_bank_red));
            BANK_KINDS.add(new BankKindBean("光大银行", R.drawable.bank_guangda, R.drawable.bg_bank_red));
            BANK_KINDS.add(new BankKindBean("中国银行", R.drawable.bank_zhongguo, R.drawable.bg_bank_red));
            BANK_KINDS.add(new BankKindBean("中信银行", R.drawable.bank_zhongxin, R.drawable.bg_bank_red));
            BANK_KINDS.add(new BankKindBean("交通银行", R.drawable.bank_jiaotong, R.drawable.bg_bank_blue));
            BANK_KINDS.add(new BankKindBean("浦发银行", R.drawable.bank_pufa, R.drawable.bg_bank_blue));
            BANK_KINDS.add(new BankKindBean("上海银行", R.drawable.bank_shanghai, R.drawable.bg_bank_blue));
            BANK_KINDS.add(new BankKindBean("兴业银行", R.drawable.bank_xingye, R.drawable.bg_bank_blue));
            BANK_KINDS.add(new BankKindBean("建设银行", R.drawable.bank_jianshe, R.drawable.bg_bank_blue));
            BANK_KINDS.add(new BankKindBean("杭州银行", R.drawable.bank_hangzhou, R.drawable.bg_bank_green));
            BANK_KINDS.add(new BankKindBean("民生银行", R.drawable.bank_minsheng, R.drawable.bg_bank_green));
            BANK_KINDS.add(new BankKindBean("农业银行", R.drawable.bank_nongye, R.drawable.bg_bank_green));
            BANK_KINDS.add(new BankKindBean("邮政储蓄银行", R.drawable.bank_youzheng, R.drawable.bg_bank_green));
            // Must stay last. Its empty name is contained in every string, and setBankIcon reads
            // this entry by index for its fallback.
            BANK_KINDS.add(new BankKindBean("", R.drawable.bank_default, R.drawable.bg_bank_blue));
        }
        return instance;
    }

    /**
     * The result includes the empty name of the final entry.
     */
    public List<String> getBankNames() {
        List<String> names = new ArrayList<>();
        for (int i2 = 0; i2 < BANK_KINDS.size(); i2++) {
            names.add(BANK_KINDS.get(i2).getName());
        }
        return names;
    }

    public int getBankDrawable(String bankName) {
        for (BankKindBean bank : BANK_KINDS) {
            // A null or empty bankName falls through to bank_default. Any other name matches the
            // empty-named last entry if nothing earlier matched, which also yields the default
            // icon.
            if (!TextUtils.isEmpty(bankName) && bankName.contains(bank.getName())) {
                return bank.getDrawable();
            }
        }
        return R.drawable.bank_default;
    }

    public void setBankIcon(String bankName, ImageView iView) {
        boolean matched = false;
        for (int i2 = 0; i2 < BANK_KINDS.size(); i2++) {
            BankKindBean bank = BANK_KINDS.get(i2);
            // There is no break, so when several entry names occur in bankName, the icon of the
            // last one is left set. Empty names are skipped because every string contains "".
            // bankName must be non-null.
            if (!TextUtils.isEmpty(bank.getName()) && bankName.contains(bank.getName())) {
                iView.setImageResource(bank.getDrawable());
                matched = true;
            }
        }
        // Fall back to the last (default) entry when no bank name matched.
        if (!matched) {
            iView.setImageResource(BANK_KINDS.get(BANK_KINDS.size() - 1).getDrawable());
        }
    }
}
