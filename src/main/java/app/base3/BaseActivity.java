/*
 * An empty activity class that adds nothing to what AppCompatActivity already does.
 */
package app.base3;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity
{
}
