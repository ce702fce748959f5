# Sourced by .ci/run: fills Drivers/, starts display :99 with a window manager.
apt-get install -y chromium chromium-driver xvfb openbox
mkdir -p Drivers
cp -f /usr/lib/chromium/chromedriver stubs/chromium Drivers/
pgrep -x Xvfb >/dev/null || (Xvfb :99 >/dev/null 2>&1 &)
export DISPLAY=:99
timeout 10 sh -c "until [ -e /tmp/.X11-unix/X99 ]; do sleep 0.1; done"
pgrep -x openbox >/dev/null || (openbox >/dev/null 2>&1 &)
