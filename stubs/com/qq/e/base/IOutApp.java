package com.qq.e.base;

// Stand-in for the GDT union SDK's marker of an out-of-app page.
public interface IOutApp {
}
