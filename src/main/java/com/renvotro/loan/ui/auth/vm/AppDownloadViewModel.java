package com.renvotro.loan.ui.auth.vm;

import com.renvotro.loan.base.BaseViewModel;

/**
 * @desc: AppDownloadViewModel
 */
public class AppDownloadViewModel extends BaseViewModel {
}
