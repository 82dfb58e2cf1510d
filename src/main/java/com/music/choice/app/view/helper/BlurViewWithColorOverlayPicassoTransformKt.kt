package com.music.choice.app.view.helper
