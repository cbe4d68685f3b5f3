package app.base3;

import com.frame.ui.base.ActivityBase;

public class BaseActivity extends ActivityBase
{
}
